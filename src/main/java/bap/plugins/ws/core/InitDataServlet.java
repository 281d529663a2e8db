/*
 * Seeds the data the plugin needs when the servlet container starts it. loadOnStartup makes the
 * container build the servlet at startup, and all the work is done in the constructor. The
 * constructor adds a menu resource that points at the trancode list page if that resource is
 * missing. It also makes sure the NoFilterUrl setting contains the web service path.
 */
package bap.plugins.ws.core;

import bap.core.config.util.spring.SpringContextHolder;
import bap.core.dao.BaseDao;
import bap.pp.core.config.item.domain.ConfigItem;
import bap.pp.strongbox.resource.domain.Resource;

import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;

/**
 * 初始化资源数据
 */
@WebServlet(urlPatterns = { "/InitMenuServlet" }, loadOnStartup = 1)
public class InitDataServlet extends HttpServlet {

	private static final long serialVersionUID = 1L;

	public InitDataServlet() {
		// Relies on the Spring context already being available when the container creates this
		// servlet.
		BaseDao baseDao = SpringContextHolder.getBean(BaseDao.class);
		Resource r = baseDao.get(Resource.class, "2c908ab15ecd44b8015ecd4642450002");
		// The insert is skipped when the row with this fixed id already exists, so later restarts
		// do not add duplicate menu rows.
		if (r == null) {
			String sql = "INSERT INTO sys_resource (id, createStaffID, createTime, description, menuTypeId, name, orderCode, path, pid, requestType, rootMenu, type, updateStaffID, updateTime) VALUES ('2c908ab15ecd44b8015ecd4642450002', '402881f7347e754501347e9d325c0003', '2017-09-29 18:54:47',Null,Null, '接口编码管理', '38', 'plugin/wstrancode/list', null, 'GET', null, '0', '402881f7347e754501347e9d325c0003', '2017-09-29 18:54:47')";
			baseDao.execNoResultSql(sql);
		}
		Object obj = baseDao.getUniquePropertyByHql("select val from ConfigItem where name=?", "NoFilterUrl");
		String url = "/webservice/WS";
		ConfigItem configItem = ConfigItem.valueOf("NoFilterUrl");
		// No stored value yet, so a new item is saved holding only the web service path.
		if (obj == null) {
			configItem.setVal(url);
			baseDao.save(configItem);
		} else {
			// The contains check keeps repeated startups from appending the path again. Entries
			// are separated by ";", for example "a;b" becomes "a;b;/webservice/WS" and "a;"
			// becomes "a;/webservice/WS".
			if (!obj.toString().contains(url)) {
				String hql = "update ConfigItem set val=? where name=?";
				baseDao.execNoResultHql(
						hql,
						obj.toString().endsWith(";") ? obj.toString() + url : obj.toString() + ";" + url,
						configItem.getName());
			}
		}
	}
}
