/*
 * Serves the JSP pages for managing trancode entries. Each handler returns the "wstrancode/"
 * folder plus a page name, for example "wstrancode/list". Only list puts data into the model; the
 * other handlers ignore their map and id arguments.
 */
package bap.plugins.ws.trancode.controller;

import bap.core.controller.BaseController;
import bap.core.ct.CTProcesser;

import java.util.Map;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 前端页面控制器
 */
@Controller
@RequestMapping("plugin/wstrancode")
public class WsTranCodeController extends BaseController {

	/**
	 * Prefix for every view name returned below.
	 */
	private String jspPath = "wstrancode/";
	private String requestMapping = "plugin/wstrancode";

	@GetMapping("list")
	public String list(Map<String, Object> map) {
		// Gives the page the base path of these mappings under the key "rm".
		map.put("rm", requestMapping);
		map.put("requestAttributeHtml", CTProcesser.generateRequestHtml());
		return jspPath + "list";
	}

	@GetMapping("detail/{id}")
	public String detail(Map<String, Object> map, @PathVariable("id") String id) {
		return jspPath + "detail";
	}

	@GetMapping("update/{id}")
	public String update(Map<String, Object> map, @PathVariable("id") String id) {
		return jspPath + "update";
	}

	@GetMapping("add")
	public String add(Map<String, Object> map, @RequestParam(value = "id", required = false) String id) {
		return jspPath + "add";
	}
}
