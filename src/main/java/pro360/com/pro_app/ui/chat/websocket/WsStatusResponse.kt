package pro360.com.pro_app.ui.chat.websocket

/**
 * One call-status frame of the voice-contact socket: status "1" dialling, "4" appointment set,
 * "8" connected; other codes lead to the appointment or close-request dialogs.
 */
data class WsStatusResponse(val status: String)
