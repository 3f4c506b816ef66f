<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<fmt:setBundle basename="message"/>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>エラー</title></head>
<body>
<h1>エラー</h1>
<c:forEach items="${MessageInfo.messageList}" var="key">
<p><fmt:message key="${key}"/></p>
</c:forEach>
<c:choose>
<c:when test="${not empty nextEvent}"><a href="${ctx}/event?eventName=${nextEvent}">戻る</a></c:when>
<c:otherwise><a href="${ctx}/event?eventName=RETURN_TO_TOP_EVENT">トップへ</a></c:otherwise>
</c:choose>
</body></html>
