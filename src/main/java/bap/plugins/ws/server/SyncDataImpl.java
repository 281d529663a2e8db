/*
 * Implements the SOAP operations by passing each call to SyncDataService. When the handler class
 * for a trancode cannot be loaded, it returns a 1080 reply in the caller's format, JSON or XML.
 * Any other exception is not caught here and propagates to CXF.
 */
package bap.plugins.ws.server;

import bap.plugins.ws.core.RetCodeMsg;
import bap.plugins.ws.service.SyncDataService;
import bap.util.json.JSONFormatUtil;

import javax.jws.WebService;

import org.json.JSONObject;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * WebService提供类
 */
@WebService(endpointInterface = "bap.plugins.ws.server.SyncData", serviceName = "syncData")
public class SyncDataImpl implements SyncData {

	@Autowired
	private SyncDataService service;

	@Override
	public String getSyncDataByJson(String tranCode, String jsonPara, String name) {
		try {
			String msg = service.operateSyncData(tranCode, jsonPara,name);
			// The handler's JSON output is passed through JSONFormatUtil.format with a
			// single-space argument before it is returned.
			return JSONFormatUtil.format(msg, " ");
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			JSONObject json = new JSONObject();
			// The reply has the same shape as the XML error reply: a rtnCode of "1080" and its
			// message from RetCodeMsg.
			json.put("rtnCode", "1080");
			json.put("rtnMsg", RetCodeMsg.retCode_1080);
			return json.toString();
		}

	}

	@Override
	public String getSyncDataByXml(String tranCode, String xmlPara, String name) {
		try {
			// XML replies are returned exactly as the handler produced them, with no reformatting.
			return service.operateSyncData(tranCode, xmlPara, name);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			return "<data><rtnCode>1080</rtnCode><rtnMsg>" + RetCodeMsg.retCode_1080 + "</rtnMsg></data>";
		}
	}

}
