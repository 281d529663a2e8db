package bap.pp.core.config.item.domain;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * 宿主平台替身：配置项，以名称为主键。
 */
@Entity
public class ConfigItem {

	@Id
	private String name;

	private String val;

	public static ConfigItem valueOf(String name) {
		ConfigItem configItem = new ConfigItem();
		configItem.name = name;
		return configItem;
	}

	public String getName() {
		return name;
	}

	public void setVal(String val) {
		this.val = val;
	}
}
