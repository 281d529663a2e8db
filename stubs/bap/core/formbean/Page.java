package bap.core.formbean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 宿主平台替身：分页请求与结果。
 */
public class Page {

	public Integer page = 1;

	public Integer pageSize = 10;

	public String searchCondition;

	public String orderCondition;

	public Long total;

	public List<?> data;

	public String toJSONString() {
		return new JSONObject().put("total", total).put("rows", data == null ? new JSONArray() : new JSONArray(data))
				.toString();
	}
}
