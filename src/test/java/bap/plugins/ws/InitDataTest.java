/*
 * Checks that every start of the embedded app leaves one menu resource for the code list page, and
 * that NoFilterUrl ends with the service path exactly once, whatever value it held before.
 */
package bap.plugins.ws;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class InitDataTest {

	@Test
	public void menuAndNoFilterUrlOnEachStart() throws Exception {
		WebApp.start();
		assertEquals("1 /webservice/WS", state());
		// The in-memory database outlives a restart, so a second start must neither add a second
		// menu row nor append the path again.
		WebApp.restart();
		assertEquals("1 /webservice/WS", state());
		// A value that already ends in ';' gets the path appended directly.
		WebApp.sql("update ConfigItem set val=? where name=?", "/a;", "NoFilterUrl");
		WebApp.restart();
		assertEquals("1 /a;/webservice/WS", state());
		// Without a trailing ';' a separator is inserted, so this gives the same result as the
		// case above.
		WebApp.sql("update ConfigItem set val=? where name=?", "/a", "NoFilterUrl");
		WebApp.restart();
		assertEquals("1 /a;/webservice/WS", state());
	}

	/**
	 * Joins the row count and the config value with a space, e.g. "1 /webservice/WS".
	 */
	private static String state() throws Exception {
		return WebApp.sql("select count(*) from sys_resource where path=?", "plugin/wstrancode/list") + " "
				+ WebApp.sql("select val from ConfigItem where name=?", "NoFilterUrl");
	}
}
