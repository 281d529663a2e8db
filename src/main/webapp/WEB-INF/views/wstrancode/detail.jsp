<%@ page contentType="text/html;charset=UTF-8" import="org.springframework.web.util.HtmlUtils" %>
<html>
<head><title>接口编码</title></head>
<body>
<table border="1">
	<tr><th>编码</th><td id="id"><%= HtmlUtils.htmlEscape((String) request.getAttribute("id")) %></td></tr>
	<tr><th>类路径</th><td id="classPath"></td></tr>
	<tr><th>描述</th><td id="description"></td></tr>
</table>
<a href="../list">返回</a>
<script>
	var id = document.getElementById('id').textContent;
	fetch('${pageContext.request.contextPath}/rest/plugin/wstrancode/' + encodeURIComponent(id)).then(function (r) {
		return r.json();
	}).then(function (code) {
		document.getElementById('classPath').textContent = code.classPath;
		document.getElementById('description').textContent = code.description;
	});
</script>
</body>
</html>
