/*
 * Sealed dialog payloads that share a title, a message and optional contextual info; only the
 * status variant adds a field of its own.
 */
package app.dialog.data

import app.logging.context.ContextualInfo

sealed class DialogData(val title: String, val message: String, val contextualData: ContextualInfo<*>?) {
		class InfoDialogData(title: String, message: String, contextInfo: ContextualInfo<*>?): DialogData(title, message, contextInfo)
		class BasicDialogData(title: String, message: String, contextInfo: ContextualInfo<*>?): DialogData(title, message, contextInfo)
		class StatusDialogData(title: String, message: String, contextInfo: ContextualInfo<*>?): DialogData(title, message, contextInfo) {
			/**
			 * Not a constructor parameter: it starts at 400 until a caller assigns it.
			 */
			var code: Int = 400
		}
}
