/*
 * REST endpoints for creating, reading, updating and deleting trancode entries, the rows that
 * SyncDataService uses to find a handler class. Each handler calls WsTranCodeService and wraps the
 * result with the RESTUtil helper for its HTTP verb. On an exception the handler logs it under a
 * message naming the operation and returns that helper's error response instead of throwing.
 */
package bap.plugins.ws.trancode.controller;

import bap.core.controller.BaseController;
import bap.core.formbean.Page;
import bap.core.logger.LoggerBox;
import bap.plugins.ws.trancode.domain.WsTranCode;
import bap.plugins.ws.trancode.service.WsTranCodeService;
import bap.util.rest.RESTUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 后台RestController
 */
@Controller
@RequestMapping("rest/plugin/wstrancode")
public class WsTranCodeRESTController extends BaseController {

	@Autowired
	private WsTranCodeService wsTranCodeService;

	@GetMapping
	public ResponseEntity<String> get(Page page) {
		try {
			return RESTUtil.GET.ok(wsTranCodeService.get2JSON(page));
		} catch (Exception e) {
			LoggerBox.EXCEPTION_LOGGER.record("取得分页数据出错", e);
			return RESTUtil.GET.error(e);
		}
	}

	@GetMapping("{id}")
	public ResponseEntity<String> get(@PathVariable("id") String id) {
		try {
			return RESTUtil.GET.ok(wsTranCodeService.get2JSON(id));
		} catch (Exception e) {
			LoggerBox.EXCEPTION_LOGGER.record("取得单个实体数据出错", e);
			return RESTUtil.GET.error(e);
		}
	}

	@PutMapping("{id}")
	public ResponseEntity<String> put(WsTranCode wsTranCode) {
		try {
			return RESTUtil.PUT.ok(wsTranCodeService.put2JSON(wsTranCode));
		} catch (Exception e) {
			LoggerBox.EXCEPTION_LOGGER.record("更新操作出现错误", e);
			return RESTUtil.PUT.error(e);
		}
	}

	@PostMapping
	public ResponseEntity<String> post(WsTranCode wsTranCode) {
		try {
			return RESTUtil.POST.ok(wsTranCodeService.post2JSON(wsTranCode));
		} catch (Exception e) {
			LoggerBox.EXCEPTION_LOGGER.record("增加操作出现错误", e);
			return RESTUtil.POST.error(e);
		}
	}

	@DeleteMapping
	public ResponseEntity<String> delete(@RequestParam(value = "id", required = false) String[] ck_ids) {
		try {
			if (wsTranCodeService.delete(ck_ids)) {
				return RESTUtil.DELETE.ok();
			}
			// A false result from the service is reported as an error even though no exception was
			// thrown.
			return RESTUtil.DELETE.error();
		} catch (Exception e) {
			LoggerBox.EXCEPTION_LOGGER.record("删除操作出现错误", e);
			return RESTUtil.DELETE.error(e);
		}
	}
}
