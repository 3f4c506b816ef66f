<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="r" value="${PADCResultInfoEVO}"/>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>最新版へ更新 結果</title></head>
<body>
<h1>最新版へ更新 結果</h1>
<c:choose>
<c:when test="${r.submitResultEVO.result}">
<p>取得件数: ${r.insertCount}件</p>
<p>実行時間: ${r.insertExecTime}秒</p>
</c:when>
<c:otherwise>
<c:forEach items="${r.errInfoMap}" var="e">
<p><c:out value="${e.key}"/></p>
<ul><c:forEach items="${e.value}" var="em"><li><c:out value="${em}"/></li></c:forEach></ul>
</c:forEach>
</c:otherwise>
</c:choose>
<a href="${ctx}/event?eventName=RETURN_TO_TOP_EVENT">トップへ</a>
</body></html>
