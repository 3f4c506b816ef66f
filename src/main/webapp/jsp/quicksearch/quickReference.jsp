<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="q" value="${sessionScope.QuickInfoEVO}"/>
<c:set var="vh"><c:forEach items="${q.viewHistoryList}" var="d" varStatus="s">${s.first ? '' : ','}${d}</c:forEach></c:set>
<c:set var="reload" value="${ctx}/event?eventName=QUICK_REFERENCE_RELOAD_EVENT&viewHistory=${vh}&anotherSelect_1=${q.anotherSelect_1}&anotherSelect_2=${q.anotherSelect_2}"/>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>クイックリファレンス</title></head>
<body>
<h1>クイックリファレンス</h1>
<p>管理キー: <c:out value="${q.keyInfoEVO.managerKey}"/></p>
<p>警告: ${q.keyInfoEVO.alert ? 'あり' : 'なし'}</p>
<p>フィルター: ${sessionScope.isFilter ? 'あり' : 'なし'}</p>
<table border="1">
<c:forEach items="${q.userJudge}" var="j">
<tr><th>ユーザ判定${j.index} (${j.fieldName})</th><td><c:out value="${j.value}"/></td></tr>
</c:forEach>
<tr><th><c:out value="${q.mailAddressTitle}"/></th><td><c:out value="${q.mailAddress}"/></td></tr>
</table>
<p>台帳:
<c:forEach items="${q.ledgerTableListEVO.tableInfoList}" var="t"><a href="${reload}&tableName=${t.tableName}">${t.tableTitle}</a> </c:forEach>
<c:forEach items="${q.customTableListEVO.tableInfoList}" var="t"><a href="${reload}&tableName=${t.tableName}&customIndex=${t.customIndex}">${t.tableTitle}</a> </c:forEach>
</p>
<p>表示中の台帳: ${q.tableInfoEVO.tableTitle}</p>
<p>履歴:
<c:if test="${not empty q.allHistoryInfoEVO.master}">${q.allHistoryInfoEVO.master.dispName}(${q.allHistoryInfoEVO.master.DBName}) </c:if>
${q.allHistoryInfoEVO.current.dispName}(${q.allHistoryInfoEVO.current.DBName})
<c:forEach items="${q.allHistoryInfoEVO.GN}" var="g">${g.value.dispName}(${g.value.DBName}) </c:forEach>
</p>
<form method="post" action="${ctx}/event">
<input type="hidden" name="eventName" value="QUICK_REFERENCE_RELOAD_EVENT">
<input type="hidden" name="tableName" value="${q.tableInfoEVO.tableName}">
<input type="hidden" name="customIndex" value="${q.tableInfoEVO.customIndex}">
表示履歴: <input type="text" name="viewHistory" value="${vh}">
他1: <input type="text" name="anotherSelect_1" value="${q.anotherSelect_1}">
他2: <input type="text" name="anotherSelect_2" value="${q.anotherSelect_2}">
<button type="submit">再表示</button>
</form>
<iframe src="${ctx}/event?eventName=QUICK_HISTORY_EVENT" width="100%" height="300"></iframe>
<p><a href="${ctx}/event?eventName=${q.backEvent}">戻る</a></p>
</body></html>
