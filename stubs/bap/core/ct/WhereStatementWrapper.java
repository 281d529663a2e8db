package bap.core.ct;

/**
 * 宿主平台替身：HQL 条件片段及其参数。
 */
public class WhereStatementWrapper {

	private final String statement;

	private final Object[] params;

	public WhereStatementWrapper(String statement, Object[] params) {
		this.statement = statement;
		this.params = params;
	}

	public String getStatement() {
		return statement;
	}

	public Object[] getParams() {
		return params;
	}
}
