package bap.core.service;

import bap.core.dao.BaseDao;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 宿主平台替身：业务层基类，为子类注入 baseDao。
 */
public class BaseService {

	@Autowired
	protected BaseDao baseDao;
}
