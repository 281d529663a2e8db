/*
 * Contract for a handler that SyncDataService looks up by class name and that produces the
 * service's reply.
 */
package bap.plugins.ws.server;

/**
 * bap操作数据库的接口，通过Spring注入到框架中，最后绑定到webservice
 */
public interface IGetSyncData {

	/**
	 * param arrives already trimmed; name is passed through unchanged from the web service call.
	 */
	public String getSyncData(String param, String name);
}
