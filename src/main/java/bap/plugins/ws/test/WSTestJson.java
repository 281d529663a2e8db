/*
 * Test handler for JSON requests. It logs the payload and returns a fixed Duty serialized as JSON,
 * whatever the input is.
 */
package bap.plugins.ws.test;

import bap.core.logger.LoggerBox;
import bap.plugins.ws.server.IGetSyncData;
import bap.pp.core.duty.domain.Duty;

import org.json.JSONObject;
import org.springframework.stereotype.Component;

/**
 * 测试数据
 */
@Component
public class WSTestJson implements IGetSyncData {

	@Override
	public String getSyncData(String param, String name) {
		//不需要进行格式转换，直接传入json格式即可。
		LoggerBox.DEBUG_LOGGER.info(param);
		Duty duty = new Duty();
		duty.setCode("1");
		duty.setDescription("1111111111");
		duty.setName("中国");
		// org.json builds the object from the bean's getters, so each property becomes one key in
		// the result.
		return new JSONObject(duty).toString();
	}

}
