/*
 * Creates a code through REST, then fetches the list, detail, update and add pages and checks that
 * each renders the data it relies on.
 */
package bap.plugins.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.http.HttpResponse;

import org.junit.Test;

public class WsTranCodePagesTest {

	@Test
	public void pagesAreServedWithWhatTheyNeed() throws Exception {
		WebApp.start();
		WebApp.http("POST", "rest/plugin/wstrancode", "id=page.1&classPath=x.Y");
		String list = WebApp.http("GET", "plugin/wstrancode/list?searchCondition=id:page", null).body();
		// The list page must embed the REST URL with its context path and echo the search
		// condition back as a hidden input.
		assertTrue(list, list.contains("'/bap-ws/rest/plugin/wstrancode'")
				&& list.contains("<input type=\"hidden\" name=\"searchCondition\" value=\"id:page\"/>"));
		assertTrue(WebApp.http("GET", "plugin/wstrancode/detail/page.1", null).body().contains(">page.1</td>"));
		// The update page must show the existing id as read-only.
		assertTrue(WebApp.http("GET", "plugin/wstrancode/update/page.1", null).body().contains("value=\"page.1\" readonly"));
		HttpResponse<String> add = WebApp.http("GET", "plugin/wstrancode/add", null);
		// The add page needs no existing id and must render a classPath field.
		assertEquals(200, add.statusCode());
		assertTrue(add.body().contains("name=\"classPath\""));
	}
}
