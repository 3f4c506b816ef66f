<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>処理結果</title></head>
<body>
<h1>処理結果</h1>
<c:choose>
<c:when test="${SubmitResultEVO.result}"><p>処理が完了しました。</p></c:when>
<c:otherwise><p>処理に失敗しました。</p><p><c:out value="${SubmitResultEVO.errMsg}"/></p></c:otherwise>
</c:choose>
<a href="${ctx}/event?eventName=PC_USER_REFERENCE_VIEW_EVENT">一覧へ戻る</a>
</body></html>
