/*
 * Pulls the CXF endpoint definitions from an XML file on the classpath into the Spring context.
 */
package bap.plugins.ws.core;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportResource;

@Configuration
@ImportResource(value = { "classpath:bap/plugins/ws/cxf-servlet.xml" })
public class CXFConfiguration {
	
}
