/*
 * Registers two codes through the REST endpoint. It then calls the web service through WSClient in
 * JSON and in XML, once with a registered code and once with an unregistered one, and checks what
 * the bap.debug logger captured while those calls ran.
 */
package bap.plugins.ws;

import static org.junit.Assert.assertTrue;

import bap.plugins.ws.client.WSClient;

import java.io.ByteArrayOutputStream;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 经 WSClient 调用 WebService：参数由注册的 Bean 记入日志，应答由 WSClient 记入日志。
 */
public class SyncDataTest {

	private static final String WSDL = WebApp.URL + "webservice/WS?wsdl";

	/**
	 * Held in a static field because java.util.logging keeps named loggers only weakly; otherwise
	 * the logger and the handler attached to it could be collected.
	 */
	private static final Logger DEBUG_LOGGER = Logger.getLogger("bap.debug");

	/**
	 * Runs once before the tests and maps ws.json and ws.xml to test beans; start is idempotent,
	 * so sharing the server with other test classes is fine.
	 */
	@BeforeClass
	public static void register() throws Exception {
		WebApp.start();
		WebApp.http("POST", "rest/plugin/wstrancode", "id=ws.json&classPath=bap.plugins.ws.test.WSTestJson");
		WebApp.http("POST", "rest/plugin/wstrancode", "id=ws.xml&classPath=bap.plugins.ws.test.WSTestXml");
	}

	@Test
	public void jsonCallIsAnsweredByTheRegisteredBeanAndFormatted() {
		String log = logOf(() -> {
			WSClient.invokeJSON(WSDL, "ws.json", "{\"p\":1}", "name");
			// ws.none is never registered, so this call must draw the error answer checked below.
			WSClient.invokeJSON(WSDL, "ws.none", "{}", "name");
		});
		// With the default SimpleFormatter pattern, each message line starts with "INFO: ". The
		// checks need the parameter as sent and an answer pretty-printed with a one-space indent
		// that contains name 中国.
		assertTrue(log, log.contains("INFO: {\"p\":1}") && log.contains("INFO: {\n \"")
				&& log.contains("\n \"name\": \"中国\""));
		assertTrue(log, log.contains("\"rtnCode\":\"1080\"") && log.contains("\"rtnMsg\":\"无效服务编码\""));
	}

	@Test
	public void xmlCallIsAnsweredByTheRegisteredBeanAsItIs() {
		String log = logOf(() -> {
			WSClient.invokeXML(WSDL, "ws.xml", "<p>xml</p>", "name");
			WSClient.invokeXML(WSDL, "ws.none", "<p/>", "name");
		});
		// Unlike JSON, the XML answer must appear unformatted, on one line.
		assertTrue(log, log.contains("INFO: <p>xml</p>")
				&& log.contains("INFO: <data><department><departmentName>13</departmentName>"));
		assertTrue(log, log.contains("INFO: <data><rtnCode>1080</rtnCode><rtnMsg>无效服务编码</rtnMsg></data>"));
	}

	/**
	 * The handler is attached only while the calls run, so the captured text holds just the
	 * records logged in that window.
	 */
	private static String logOf(Runnable calls) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		StreamHandler handler = new StreamHandler(out, new SimpleFormatter());
		DEBUG_LOGGER.addHandler(handler);
		calls.run();
		DEBUG_LOGGER.removeHandler(handler);
		// StreamHandler buffers its output, so without this flush the stream could still be empty
		// when it is read.
		handler.flush();
		return out.toString();
	}
}
