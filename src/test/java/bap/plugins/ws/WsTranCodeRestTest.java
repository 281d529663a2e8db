/*
 * Drives the code REST endpoint: create, read, update, delete, searched and paged listing, and
 * error statuses for unknown ids. Each test uses its own id prefix because the database is shared
 * with the other test classes.
 */
package bap.plugins.ws;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;

public class WsTranCodeRestTest {

	private static final String REST = "rest/plugin/wstrancode";

	@BeforeClass
	public static void start() throws Exception {
		WebApp.start();
	}

	@Test
	public void addShowChangeAndDelete() throws Exception {
		// The description is sent percent-encoded and must read back as the decoded text expected
		// in the next assertion.
		assertEquals(201, WebApp.http("POST", REST, "id=rest.1&classPath=a.B&description=%E6%B5%8B").statusCode());
		assertEquals("a.B 测", code(WebApp.http("GET", REST + "/rest.1", null).body()));
		// PUT answers with the updated record, and the following GET confirms that the change was
		// stored.
		assertEquals("c.D new", code(WebApp.http("PUT", REST + "/rest.1", "classPath=c.D&description=new").body()));
		assertEquals("c.D new", code(WebApp.http("GET", REST + "/rest.1", null).body()));
		// DELETE takes its ids as query parameters, not as a path segment.
		assertEquals(204, WebApp.http("DELETE", REST + "?id=rest.1", null).statusCode());
	}

	@Test
	public void listSearchesOrdersAndPages() throws Exception {
		for (String id : new String[] { "list.1", "list.2", "list.3" }) {
			WebApp.http("POST", REST, "id=" + id + "&classPath=x.Y");
		}
		// Traced: id:list. matches list.1 to list.3, and id desc orders them list.3, list.2,
		// list.1. Page 2 with size 2 then holds only list.1, while total still counts all 3
		// matches.
		String page = WebApp.http("GET", REST + "?searchCondition=id:list.&orderCondition=id%20desc&page=2&pageSize=2",
				null).body();
		// The description was never set, so it is absent from the row.
		assertEquals("{\"total\":3,\"rows\":[{\"classPath\":\"x.Y\",\"id\":\"list.1\"}]}", page);
		// No match gives total 0 and an empty rows array, not null.
		assertEquals("{\"total\":0,\"rows\":[]}", WebApp.http("GET", REST + "?searchCondition=id:none", null).body());
	}

	@Test
	public void unknownIdsGiveErrors() throws Exception {
		WebApp.http("POST", REST, "id=del.1&classPath=x.Y");
		// One unknown id among several makes the whole request answer 404; whether del.1 was
		// removed is not checked here.
		assertEquals(404, WebApp.http("DELETE", REST + "?id=del.1&id=del.none", null).statusCode());
		assertEquals(500, WebApp.http("GET", REST + "/del.none", null).statusCode());
		assertEquals(500, WebApp.http("PUT", REST + "/del.none", "classPath=x.Y").statusCode());
	}

	/**
	 * getString throws if a key is missing, so an answer without a description fails the test
	 * instead of yielding "null".
	 */
	private static String code(String json) {
		JSONObject code = new JSONObject(json);
		return code.getString("classPath") + " " + code.getString("description");
	}
}
