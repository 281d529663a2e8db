package bap.core.controller;

import org.springframework.web.bind.WebDataBinder;
import org.springframework.web.bind.annotation.InitBinder;

/**
 * 宿主平台替身：控制器基类，请求参数直接绑定到表单对象的字段（如 Page 的公有字段）。
 */
public class BaseController {

	@InitBinder
	protected void initBinder(WebDataBinder binder) {
		binder.initDirectFieldAccess();
	}
}
