package bap.util.rest;

import org.json.JSONObject;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;

/**
 * 宿主平台替身：REST 应答，成功时带内容与相应状态码，失败时带错误信息。
 */
public enum RESTUtil {

	GET(HttpStatus.OK), PUT(HttpStatus.OK), POST(HttpStatus.CREATED), DELETE(HttpStatus.NO_CONTENT);

	private final HttpStatus okStatus;

	RESTUtil(HttpStatus okStatus) {
		this.okStatus = okStatus;
	}

	public ResponseEntity<String> ok(String body) {
		return answer(okStatus, body);
	}

	public ResponseEntity<String> ok() {
		return ok(null);
	}

	public ResponseEntity<String> error() {
		return answer(HttpStatus.NOT_FOUND, "{\"msg\":\"操作失败\"}");
	}

	public ResponseEntity<String> error(Exception e) {
		return answer(HttpStatus.INTERNAL_SERVER_ERROR, new JSONObject().put("msg", e.toString()).toString());
	}

	private static ResponseEntity<String> answer(HttpStatus status, String body) {
		return ResponseEntity.status(status).contentType(MediaType.valueOf("application/json;charset=UTF-8"))
				.body(body);
	}
}
