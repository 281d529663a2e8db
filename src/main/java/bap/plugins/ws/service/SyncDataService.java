/*
 * Maps a trancode to a handler and runs it. The WsTranCode row whose id is the trimmed trancode
 * gives a class name. That class is then fetched as a Spring bean and called with the trimmed
 * payload.
 */
package bap.plugins.ws.service;

import bap.core.config.util.spring.SpringContextHolder;
import bap.core.dao.BaseDao;
import bap.core.service.BaseService;
import bap.plugins.ws.server.IGetSyncData;
import bap.plugins.ws.trancode.domain.WsTranCode;

import org.springframework.stereotype.Service;

/**
 * WebService方法的实现。<br>
 *  
 * 该类加载在webService里面。
 */
@Service
public class SyncDataService extends BaseService {

	public String operateSyncData(String tranCode, String para, String name) throws ClassNotFoundException {
		String servicePath = "";
		BaseDao baseDao = SpringContextHolder.getBean(BaseDao.class);
		// Neither tranCode nor para may be null, because trim is called on both.
		tranCode = tranCode.trim();

		WsTranCode wsTranCode = baseDao.get(WsTranCode.class, tranCode);
		if (wsTranCode != null) {
			// When no row matches, servicePath stays empty and Class.forName below throws
			// ClassNotFoundException, which callers turn into the 1080 reply.
			servicePath = wsTranCode.getClassPath();
		}
		para = para.trim();
		Class serviceClass = Class.forName(servicePath);
		// The class must be registered as a Spring bean and must implement IGetSyncData, otherwise
		// this lookup or the cast fails.
		IGetSyncData sync = (IGetSyncData) SpringContextHolder.getBean(serviceClass);
		return sync.getSyncData(para, name);
	}

}
