package bap.core.ct;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;
import org.springframework.web.util.HtmlUtils;

/**
 * 宿主平台替身：查询、排序条件的解析，页面请求参数的回写。
 */
public final class CTProcesser {

	private static final String ORDER_ITEM = "\\w+(\\s+(asc|desc))?";

	/**
	 * 查询条件：字段:值;字段:值，每项为 字段 like %值%（值为参数），与初始条件以 and 连接。
	 */
	public static WhereStatementWrapper parseWhere2Wrapper(String searchCondition, String initialWhereStr,
			Object[] initialParams) {
		List<String> items = new ArrayList<>();
		List<Object> params = new ArrayList<>(Arrays.asList(initialParams));
		if (!initialWhereStr.isEmpty()) {
			items.add("(" + initialWhereStr + ")");
		}
		for (String item : searchCondition == null || searchCondition.isBlank() ? new String[0]
				: searchCondition.split(";")) {
			String[] pair = item.split(":", 2);
			if (pair.length < 2 || !pair[0].trim().matches("\\w+")) {
				throw new IllegalArgumentException("查询条件格式错误：" + item);
			}
			items.add(pair[0].trim() + " like ?");
			params.add("%" + pair[1].trim() + "%");
		}
		return new WhereStatementWrapper(items.isEmpty() ? "" : " where " + String.join(" and ", items),
				params.toArray());
	}

	/**
	 * 排序条件：字段 [asc|desc],…；为空时用初始排序串。
	 */
	public static String rewriteOrderStr(String orderCondition, String initialOrderStr) {
		if (orderCondition == null || orderCondition.isEmpty()) {
			return initialOrderStr;
		}
		if (!orderCondition.trim().matches("(?i)" + ORDER_ITEM + "(\\s*,\\s*" + ORDER_ITEM + ")*")) {
			throw new IllegalArgumentException("排序条件格式错误：" + orderCondition);
		}
		return " order by " + orderCondition;
	}

	public static String generateRequestHtml() {
		HttpServletRequest request = ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes())
				.getRequest();
		StringBuilder html = new StringBuilder();
		request.getParameterMap().forEach((name, values) -> {
			for (String value : values) {
				html.append("<input type=\"hidden\" name=\"").append(HtmlUtils.htmlEscape(name)).append("\" value=\"")
						.append(HtmlUtils.htmlEscape(value)).append("\"/>");
			}
		});
		return html.toString();
	}
}
