<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html><head><meta charset="UTF-8">
<meta http-equiv="refresh" content="2;URL=${ctx}/event?eventName=DIRECT_TAKE_PADC_WAIT_EVENT&confirmSkip=${confirmSkip}">
<title>最新版へ更新中</title></head>
<body>
<h1>最新版へ更新中</h1>
<p>経過時間: ${execTime}</p>
</body></html>
