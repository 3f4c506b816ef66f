<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>トップ</title></head>
<body>
<h1>資産管理</h1>
<ul>
<li><a href="${ctx}/event?eventName=PC_USER_VIEW_INIT_EVENT">PCユーザ一覧</a></li>
<li><a href="${ctx}/event?eventName=DIRECT_TAKE_PADC_START_EVENT">最新版へ更新</a></li>
</ul>
<c:if test="${not empty sessionScope.LoginUserInfoEVO}">
<p>ログイン中: <c:out value="${sessionScope.LoginUserInfoEVO.absoluteKey}"/></p>
</c:if>
<form method="post" action="${ctx}/event">
<input type="hidden" name="eventName" value="USER_LOGIN_EVENT">
アカウント: <input type="text" name="account"> <button type="submit">ログイン</button>
</form>
</body></html>
