/*
 * The shared test harness. start runs the web app once per JVM on port 9999, and restart replaces
 * it with a fresh server. http reaches the app over HTTP, while sql goes straight through the H2
 * JDBC driver to the same named in-memory database.
 */
package bap.plugins.ws;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpRequest.BodyPublishers;
import java.net.http.HttpResponse;
import java.net.http.HttpResponse.BodyHandlers;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;

import org.eclipse.jetty.annotations.AnnotationConfiguration;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.JettyWebXmlConfiguration;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * 测试用：以嵌入式 Jetty 启动本应用（同 mvn jetty:run：src/main/webapp、target/classes、注解扫描），库为内存库。
 */
public final class WebApp {

	/**
	 * Matches the port and the /bap-ws context path used in start.
	 */
	public static final String URL = "http://localhost:9999/bap-ws/";

	/**
	 * DB_CLOSE_DELAY=-1 keeps the named in-memory database alive until the JVM exits, so data
	 * survives between connections and across restart.
	 */
	private static final String DB = "mem:bap;DB_CLOSE_DELAY=-1";

	/**
	 * Null means no server is running. The field is static, so every test class in the JVM shares
	 * one server.
	 */
	private static Server server;

	public static void start() throws Exception {
		// This guard makes start safe to call from each test class.
		if (server == null) {
			// Set before server.start, because the web app is initialised during that call.
			System.setProperty("bap.db", DB);
			server = new Server(9999);
			// Adds annotation and ServletContainerInitializer scanning ahead of the jetty-web.xml
			// step, because Jetty's default configuration list leaves it out.
			Configuration.ClassList.setServerDefault(server).addBefore(JettyWebXmlConfiguration.class.getName(),
					AnnotationConfiguration.class.getName());
			WebAppContext context = new WebAppContext("src/main/webapp", "/bap-ws");
			context.setExtraClasspath("target/classes");
			server.setHandler(context);
			server.start();
		}
	}

	/**
	 * Requires an earlier start, or server.stop throws NullPointerException. Clearing the field
	 * lets start build a new server.
	 */
	public static void restart() throws Exception {
		server.stop();
		server = null;
		start();
	}

	/**
	 * Sends form-encoded text, or no body when form is null; the Content-Type header goes out even
	 * for GET.
	 */
	public static HttpResponse<String> http(String method, String path, String form) throws Exception {
		HttpRequest request = HttpRequest.newBuilder(URI.create(URL + path))
				.header("Content-Type", "application/x-www-form-urlencoded")
				.method(method, form == null ? BodyPublishers.noBody() : BodyPublishers.ofString(form)).build();
		// HttpClient returns error statuses as responses instead of throwing, so tests can assert
		// on codes such as 404 and 500.
		return HttpClient.newHttpClient().send(request, BodyHandlers.ofString());
	}

	/**
	 * Binds the parameters in order from index 1 and returns the first column of the first row as
	 * text, e.g. "1" for count(*); it returns null for updates and for empty results.
	 */
	public static String sql(String sql, Object... params) throws Exception {
		try (Connection connection = DriverManager.getConnection("jdbc:h2:" + DB);
				PreparedStatement statement = connection.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++) {
				statement.setObject(i + 1, params[i]);
			}
			if (statement.execute() && statement.getResultSet().next()) {
				return statement.getResultSet().getString(1);
			}
			return null;
		}
	}
}
