/*
 * Test handler for XML requests. It logs the payload and returns one fixed department record, no
 * matter what the input contains.
 */
package bap.plugins.ws.test;

import bap.core.logger.LoggerBox;
import bap.plugins.ws.server.IGetSyncData;

import org.springframework.stereotype.Component;

@Component
public class WSTestXml implements IGetSyncData {

	@Override
	public String getSyncData(String param, String name) {
		LoggerBox.DEBUG_LOGGER.info(param);
		return "<data><department><departmentName>13</departmentName><departmentType>12</departmentType><departmentJCh></departmentJCh><description></description><parentId>2c90811a466edd3f01466eed032e002b</parentId><orderId>0</orderId></department></data>";
	}

}
