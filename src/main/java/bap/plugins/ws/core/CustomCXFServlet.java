package bap.plugins.ws.core;

import javax.servlet.ServletConfig;
import javax.servlet.annotation.WebServlet;

import org.apache.cxf.transport.servlet.CXFServlet;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.context.support.AbstractApplicationContext;

/**
 * The servlet container registers this mapping from the annotation itself; the servlet name keeps
 * its leading slash as written.
 */
@WebServlet(name = "/CXFServlet", urlPatterns = { "/webservice/*" })
public class CustomCXFServlet extends CXFServlet {

	private static final long serialVersionUID = 1L;

	@Override
	protected void loadBus(ServletConfig servletConfig) {
		super.loadBus(servletConfig);
	}

	@Override
	protected void addListener(AbstractApplicationContext wac) {
		super.addListener(wac);
	}

	@Override
	public void destroyBus() {
		super.destroyBus();
	}

	@Override
	public void onApplicationEvent(ContextRefreshedEvent event) {
		super.onApplicationEvent(event);
	}

}
