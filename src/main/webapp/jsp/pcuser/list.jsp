<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>PCユーザ一覧</title></head>
<body>
<h1>PCユーザ一覧</h1>
<form method="post" action="${ctx}/event">
<table border="1">
<tr><th>選択</th><c:forEach items="${ListViewInfoEVO.headerList}" var="h"><th><c:out value="${h}"/></th></c:forEach><th>操作</th></tr>
<c:forEach items="${ListViewInfoEVO.rowList}" var="row" varStatus="st">
<tr><td><input type="checkbox" name="selectIndex" value="${st.index}"></td>
<c:forEach items="${row}" var="v"><td><c:out value="${v}"/></td></c:forEach>
<td><a href="${ctx}/event?eventName=QUICK_REFERENCE_EVENT&selectNodeIndex=${st.index}&tableName=trn_pc_user_detail&backEvent=PC_USER_REFERENCE_VIEW_EVENT">参照</a>
<a href="${ctx}/event?eventName=PC_USER_DELETE_CONFIRM_EVENT&selectIndex=${st.index}">削除</a></td></tr>
</c:forEach>
</table>
<button type="submit" name="eventName" value="TOGETHER_MAIL_INIT_EVENT">選択者へメール</button>
</form>
<form method="post" action="${ctx}/event">
<input type="hidden" name="eventName" value="PC_USER_PARTIAL_CONFIRM_EVENT">
<input type="hidden" name="selectIndex" value="">
<button type="button" onclick="var a=[],c=document.querySelectorAll('input[name=selectIndex]:checked');for(var i=0;i&lt;c.length;i++)a.push(c[i].value);this.form.selectIndex.value=a.join(',');this.form.submit();">選択行を削除</button>
</form>
<form method="post" action="${ctx}/event">
<input type="hidden" name="eventName" value="PC_USER_ALL_CLEAR_SUBMIT_EVENT">
<button type="submit" name="isAllClear" value="1">全削除</button>
<button type="submit" name="isAllClear" value="0">全項目クリア</button>
</form>
<a href="${ctx}/event?eventName=RETURN_TO_TOP_EVENT">トップへ</a>
</body></html>
