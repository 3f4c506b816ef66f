<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>選択行の削除確認</title></head>
<body>
<h1>選択行の削除確認</h1>
<form method="post" action="${ctx}/event">
<input type="hidden" name="eventName" value="PC_USER_PARTIAL_SUBMIT_EVENT">
<ul>
<c:forEach items="${selectIndexAray}" var="idx">
<li><c:out value="${sessionScope.IndexKeyList.keyInfoListEVO[idx].managerKey}"/><input type="hidden" name="selectIndex" value="${idx}"></li>
</c:forEach>
</ul>
<button type="submit">削除</button>
</form>
<a href="${ctx}/event?eventName=PC_USER_REFERENCE_VIEW_EVENT">一覧へ戻る</a>
</body></html>
