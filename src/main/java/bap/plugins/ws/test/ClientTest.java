/*
 * Calls the sync service through WSClient with an empty payload. A server must already be running
 * and reachable at the given WSDL URL.
 */
package bap.plugins.ws.test;

import bap.plugins.ws.client.WSClient;

import org.junit.Test;

public class ClientTest {

	@Test
	public void testWSJson() {
		String url = "http://localhost:9999/bap-ws/webservice/WS?wsdl";
		String code = "1000001";
		String reqStr = "";
		WSClient.invokeJSON(url, code, reqStr, "name");
	}

	public void testWSXml() {
		String url = "http://localhost:9999/bap-ws/webservice/WS?wsdl";
		String code = "1";
		String reqStr = "";
		WSClient.invokeXML(url, code, reqStr, "name");
	}
}
