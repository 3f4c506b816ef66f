<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>履歴</title></head>
<body>
<table border="1">
<tr><th>項目</th><c:forEach items="${sessionScope.QuickInfoEVO.viewHistoryList}" var="d"><th>${d}</th></c:forEach></tr>
<c:forEach items="${HistoryMVO.lstHeaderNames}" var="h" varStatus="st">
<tr><th><c:out value="${h}"/></th><c:forEach items="${HistoryMVO.listEntryValue}" var="vals"><td><c:out value="${vals[st.index]}"/></td></c:forEach></tr>
</c:forEach>
</table>
</body></html>
