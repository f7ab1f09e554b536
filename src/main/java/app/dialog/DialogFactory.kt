/*
 * Builds MessageDialog instances from strings or string resources. createDialog is the shared
 * path: its dialog action runs the caller's onClick and then dismisses, and the title falls back
 * to the error string. createBodyDialog and createNetworkUnavailableDialog resolve their strings
 * and delegate to it, while the back-action variant builds its own dialog that cancels and then
 * triggers the activity's back handling.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import androidx.annotation.StringRes
import app.dialog.message.MessageDialog
import ui.databinding.R

object DialogFactory {
	@JvmStatic
	fun createDialog(
		context: Context,
		textBody: String,
		title: String? = context.getString(R.string.dialogs_error),
		onClick: () -> Unit = {}
	): MessageDialog {

		val dialog = MessageDialog(context, title, textBody)
		dialog.action = {
			onClick()
			dialog.dismiss()
		}

		return dialog
	}

	@JvmStatic
	fun createBodyDialog(context: Context, @StringRes bodyResId: Int, @StringRes titleResId: Int?): MessageDialog {
		// A null titleResId gives a null title here, which replaces the default error title in
		// createDialog.
		val titleText = titleResId?.let { context.getString(titleResId) }
		val textBody = context.getString(bodyResId)
		return createDialog(context, textBody, titleText)
	}

	@JvmStatic
	fun createErrorDialogWithBackAction(context: Context, @StringRes stringId: Int): MessageDialog {
		return MessageDialog(
			context,
			context.getString(R.string.dialogs_error),
			context.getString(stringId)
		).apply {
			action = {
				cancel()
				(context as Activity).onBackPressed()
			}
			// Touching outside does not close this dialog, so its action is the only path back.
			setCanceledOnTouchOutside(false)
		}
	}

	@JvmStatic
	fun createNetworkUnavailableDialog(context: Context): MessageDialog {
		return createDialog(
			context,
			context.getString(R.string.dialogs_network_unavailable_msg),
			context.getString(R.string.dialogs_error)
		)
	}
}
