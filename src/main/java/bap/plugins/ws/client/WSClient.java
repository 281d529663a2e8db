/*
 * Calls the plugin's own SOAP service as a client. It builds a dynamic CXF client from a WSDL URL
 * and invokes one of the two sync operations by name. Each call creates and then destroys its own
 * client, logs the first returned value and rethrows any failure unchecked. invokeXML and
 * invokeJSON differ only in which operation they pick.
 */
package bap.plugins.ws.client;

import bap.core.logger.LoggerBox;

import javax.xml.namespace.QName;

import org.apache.cxf.endpoint.Client;
import org.apache.cxf.jaxws.endpoint.dynamic.JaxWsDynamicClientFactory;

public final class WSClient {

	/**
	 * 
	 * @param reqStr 请求参数 <data> <code>${code}</code> </data> 或者{"name":"1"}
	 * @param name 平台代码
	 */
	public static void invokeXML(String url, String code, String reqStr, String name) {
		// The operation name must match a method of the SyncData web service, because the QName
		// below is built from it.
		invoke(url, code, reqStr, "getSyncDataByXml", name);
	}

	public static void invokeJSON(String url, String code, String reqStr, String name) {
		invoke(url, code, reqStr, "getSyncDataByJson", name);
	}

	private static void invoke(String url, String code, String reqStr, String method, String name) {
		// A new factory and client are created on every call, so the WSDL at url is fetched each
		// time and no client is shared between calls.
		JaxWsDynamicClientFactory dcf = JaxWsDynamicClientFactory.newInstance();
		Client client = dcf.createClient(url);
		// The namespace is fixed, so the target endpoint must publish its operations under it; the
		// arguments go in the order trancode, payload, platform code.
		QName qName = new QName("http://server.ws.plugins.bap/", method);
		try {
			Object[] objects = client.invoke(qName, new Object[] { code, reqStr, name });
			// Only the first element of the reply is logged; the reply itself is not returned to
			// the caller.
			LoggerBox.DEBUG_LOGGER.info(objects[0].toString());
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			// Runs on success and on failure, so the client is released even when the invoke
			// throws.
			client.destroy();
		}
	}

}
