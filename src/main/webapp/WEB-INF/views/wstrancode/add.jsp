<%@ page contentType="text/html;charset=UTF-8" import="java.util.Objects, org.springframework.web.util.HtmlUtils" %>
<html>
<head><title>接口编码</title></head>
<body>
<%-- 修改页（有 id）读出原值并以 PUT 提交，新增页以 POST 提交 --%>
<form id="form" onsubmit="return save()">
	编码 <input name="id" value="<%= HtmlUtils.htmlEscape(Objects.toString(request.getAttribute("id"), "")) %>" ${empty id ? '' : 'readonly'}><br>
	类路径 <input name="classPath" size="60"><br>
	描述 <input name="description" size="60"><br>
	<button>保存</button>
</form>
<script>
	var context = '${pageContext.request.contextPath}', rest = context + '/rest/plugin/wstrancode',
		form = document.getElementById('form'), id = form.elements['id'].value;
	if (id) {
		rest += '/' + encodeURIComponent(id);
		fetch(rest).then(function (r) {
			return r.json();
		}).then(function (code) {
			form.classPath.value = code.classPath || '';
			form.description.value = code.description || '';
		});
	}
	function save() {
		fetch(rest, {method: id ? 'PUT' : 'POST', body: new URLSearchParams(new FormData(form))}).then(function (r) {
			r.ok ? location.href = context + '/plugin/wstrancode/list' : r.text().then(alert);
		});
		return false;
	}
</script>
</body>
</html>
