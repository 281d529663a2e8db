/*
 * SOAP contract for the sync service. Both operations take a trancode, a payload and a platform
 * code, and return the reply as a string.
 */
package bap.plugins.ws.server;

import javax.jws.WebService;

/**
 * WebService接口定义
 */
@WebService
public interface SyncData {

	public String getSyncDataByJson(String tranCode, String jsonPara, String name);

	public String getSyncDataByXml(String tranCode, String xmlPara, String name);
}
