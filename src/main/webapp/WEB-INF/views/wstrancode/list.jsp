<%@ page contentType="text/html;charset=UTF-8" %>
<html>
<head><title>接口编码管理</title></head>
<body>
<form id="query">${requestAttributeHtml}</form>
<a href="add">新增</a> <button onclick="remove()">删除选中</button>
<table border="1"><tr><th></th><th>编码</th><th>类路径</th><th>描述</th><th></th></tr><tbody id="rows"></tbody></table>
<script>
	var rest = '${pageContext.request.contextPath}/rest/${rm}', rows = document.getElementById('rows');
	function load() {
		fetch(rest + '?' + new URLSearchParams(new FormData(document.getElementById('query')))).then(function (r) {
			return r.json();
		}).then(function (page) {
			rows.innerHTML = '';
			page.rows.forEach(function (code) {
				var tr = rows.insertRow(), id = encodeURIComponent(code.id);
				tr.insertCell().innerHTML = '<input type="checkbox">';
				tr.cells[0].firstChild.value = code.id;
				[code.id, code.classPath, code.description].forEach(function (text) {
					tr.insertCell().textContent = text;
				});
				tr.insertCell().innerHTML = '<a href="detail/' + id + '">查看</a> <a href="update/' + id + '">修改</a>';
			});
		});
	}
	function remove() {
		var ids = [].map.call(rows.querySelectorAll('input:checked'), function (check) {
			return 'id=' + encodeURIComponent(check.value);
		});
		fetch(rest + '?' + ids.join('&'), {method: 'DELETE'}).then(function (r) {
			r.ok || alert('删除失败');
			load();
		});
	}
	load();
</script>
</body>
</html>
