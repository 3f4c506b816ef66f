<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="m" value="${sessionScope.TogetherMailInfoEVO.mailMessageInfoEVO}"/>
<c:set var="a" value="${m.mailAddressInfoEVO}"/>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>一斉メール</title></head>
<body>
<h1>一斉メール</h1>
<p>送信元: <c:out value="${a.fromName}"/> &lt;<c:out value="${a.fromAddress}"/>&gt;</p>
<p>宛先: <c:forEach items="${a.toAddressList}" var="to"><c:out value="${to}"/> </c:forEach></p>
<p>BCC: ${sessionScope.TogetherMailInfoEVO.realCount}件</p>
<form>
件名（${m.subjectMaxLen}文字まで）: <input type="text" name="subject" maxlength="${m.subjectMaxLen}"><br>
本文（${m.MSGMaxLen}文字まで）:<br><textarea name="message" maxlength="${m.MSGMaxLen}" rows="10" cols="60"></textarea>
</form>
<a href="${ctx}/event?eventName=PC_USER_REFERENCE_VIEW_EVENT">一覧へ戻る</a>
</body></html>
