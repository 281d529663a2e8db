package bap.pp.strongbox.resource.domain;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 宿主平台替身：菜单资源，表 sys_resource。
 */
@Entity
@Table(name = "sys_resource")
public class Resource {

	@Id
	private String id;

	private String createStaffID, createTime, description, menuTypeId, name, orderCode, path, pid, requestType,
			rootMenu, type, updateStaffID, updateTime;
}
