<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>削除確認</title></head>
<body>
<h1>削除確認</h1>
<p>管理キー: <c:out value="${sessionScope.ViewPCUserInfoEVO.managerKey}"/> を削除します。</p>
<form method="post" action="${ctx}/event">
<input type="hidden" name="eventName" value="PC_USER_DELETE_SUBMIT_EVENT">
<button type="submit">削除</button>
</form>
<a href="${ctx}/event?eventName=PC_USER_REFERENCE_VIEW_EVENT">一覧へ戻る</a>
</body></html>
