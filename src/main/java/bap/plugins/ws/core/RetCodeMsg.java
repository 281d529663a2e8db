/*
 * Holds the message text for each return code reported to web service callers. The number in each
 * field name is the code that goes with it.
 */
package bap.plugins.ws.core;

/**
 * CXF 返回编码
 */
public class RetCodeMsg {

	public final static String retCode_1000 = "执行成功";

	public final static String retCode_1010 = "执行时发生异常";

	public final static String retCode_1020 = "无权限调用";

	public final static String retCode_1030 = "时间格式错误";

	public final static String retCode_1040 = "信息与格式约定不符";

	public final static String retCode_1050 = "缺少必填信息";

	public final static String retCode_1060 = "查询结果为空";

	public final static String retCode_1070 = "系统异常";

	/**
	 * SyncDataImpl sends this text with code 1080 when the handler class for a trancode cannot be
	 * loaded.
	 */
	public final static String retCode_1080 = "无效服务编码";

	public final static String retCode_9999 = "其他错误";

	public static void main(String[] args) {

	}
}
