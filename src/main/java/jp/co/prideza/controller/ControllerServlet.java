/*
 * Front controller for every request. The eventName parameter, which defaults to
 * RETURN_TO_TOP_EVENT, is looked up in event.properties to find an event class, and that class is
 * created, initialized and run to produce a MessageInfo. The MessageInfo's URL key is then looked
 * up in forward.properties to find the page the request is forwarded to, with the MessageInfo
 * stored as a request attribute. Both property files are read once, in init.
 */
package jp.co.prideza.controller;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.prideza.common.log.LOGResourceController;
import jp.co.prideza.common.log.Logger;
import jp.co.prideza.event.base.ForwardEvent;
import jp.co.prideza.event.util.MessageInfo;

/**
 * コントローラサーブレット<br>
 * eventNameに対応するイベントを実行し、遷移先URLキーに対応する画面へフォワードする。
 */
public class ControllerServlet extends HttpServlet {

	/** serialVersionUID */
	private static final long serialVersionUID = 7797360302263412718L;

	/** イベント名 → イベントクラス */
	private Properties m_eventMap;

	/** URLキー → 画面 */
	private Properties m_forwardMap;

	@Override
	public void init() throws ServletException {
		m_eventMap = load("/WEB-INF/event.properties");
		m_forwardMap = load("/WEB-INF/forward.properties");
	}

	@Override
	protected void service(HttpServletRequest p_request, HttpServletResponse p_response)
			throws ServletException, IOException {
		// Set before the first getParameter call, because the servlet container ignores the
		// encoding once parameters have been read.
		p_request.setCharacterEncoding("UTF-8");

		String strEventName = p_request.getParameter("eventName");
		if (strEventName == null || strEventName.length() == 0) {
			strEventName = "RETURN_TO_TOP_EVENT";
		}
		MessageInfo msg = new MessageInfo();
		// The event name also serves as the forward key, and it is used unchanged when no event
		// class is mapped to it.
		msg.setURL(strEventName);

		// クラスのないイベントは画面へ直接遷移
		String strClass = m_eventMap.getProperty(strEventName);
		if (strClass != null) {
			ForwardEvent event = null;
			try {
				event = (ForwardEvent) Class.forName(strClass).newInstance();
				event.init(p_request, getServletContext(), msg);
				msg = event.execute();
			} catch (Exception ex) {
				Logger.error(this, LOGResourceController.getString("COMMON_MSG_01", strClass), ex);
				// A failure while creating, initializing or running the event is logged and sends
				// the request to the SYSTEM_ERR page key; msg is still the object created before
				// the event ran.
				msg.setURL("SYSTEM_ERR");
			} finally {
				if (event != null) {
					// releaseBridge runs on both success and failure once the event object exists.
					event.releaseBridge();
				}
			}
		}

		p_request.setAttribute("MessageInfo", msg);
		p_request.getRequestDispatcher(m_forwardMap.getProperty(msg.getURL())).forward(p_request, p_response);
	}

	/**
	 * WEB-INF配下のプロパティを読み込む
	 */
	private Properties load(String p_strPath) throws ServletException {
		Properties props = new Properties();
		try {
			InputStream in = getServletContext().getResourceAsStream(p_strPath);
			props.load(in);
			in.close();
		} catch (IOException ex) {
			throw new ServletException(p_strPath, ex);
		}
		return props;
	}
}
