/*
 * A JPA entity that maps a code, its primary key, to a class path and a description, and can
 * render itself as a JSON object.
 */
package bap.plugins.ws.trancode.domain;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.json.JSONObject;

/**
 * 接口编码：编码（主键）对应实现 IGetSyncData 的类路径
 */
@Entity
public class WsTranCode {

	@Id
	private String id;

	private String classPath;

	private String description;

	public String getId() {
		return id;
	}

	public String getClassPath() {
		return classPath;
	}

	public void setClassPath(String classPath) {
		this.classPath = classPath;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * The org.json bean constructor builds keys from the public getters and leaves out null
	 * values, so a record with no description gives {"classPath":"x.Y","id":"list.1"}.
	 */
	public String toJSONString() {
		return new JSONObject(this).toString();
	}
}
