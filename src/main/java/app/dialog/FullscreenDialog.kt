/*
 * Bottom-sheet fragment base that shows its dialog in immersive fullscreen. The window is created
 * non-focusable in setupDialog, and show applies the immersive flags and then clears that flag
 * once the show transaction has run. onViewCreated walks up from the content view, turning off
 * fitsSystemWindows and installing the shared insets listener on each view.
 */
package app.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import app.cart.dialog.ManagedBottomSheetFragment

abstract class FullscreenDialog : ManagedBottomSheetFragment() {

	@SuppressLint("RestrictedApi")
	override fun setupDialog(dialog: Dialog, style: Int) {
		super.setupDialog(dialog, style)

		val window = dialog.window ?: return
		// The dialog stays non-focusable until show has applied the system UI flags.
		window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
	}

	override fun show(manager: FragmentManager, tag: String?) {
		super.show(manager, tag)
		// The window can be null before the show transaction runs, and in that case the flags are
		// applied only after the transaction has run.
		run {
			dialog?.window?.decorView?.systemUiVisibility = SYSTEM_UI_VISIBILITY

			// Run the pending show transaction before touching the dialog window again
			manager.executePendingTransactions()

			// If the window is still null after the transaction, the rest of the block is skipped.
			with(dialog?.window ?: return@run) {
				decorView.systemUiVisibility = SYSTEM_UI_VISIBILITY

				clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		var currentView: View? = view
		// The loop handles the view and then each parent in turn. It stops at the first view whose
		// parent has no parent, or whose parent is not a View, so the top of the hierarchy is
		// never reached.
		do {
			currentView?.fitsSystemWindows = false
			currentView?.setOnApplyWindowInsetsListener(WindowInsetsListener.INSTANCE)

		} while(currentView?.let {
			currentView = null
			if (it.parent.parent != null) (it.parent as? View)?.let { next ->
				currentView = next
			}
			currentView != null
		} != false)
	}

	companion object {
		/**
		 * Lays content out behind the status and navigation bars, hides both bars, and keeps them
		 * hidden with sticky immersive mode.
		 */
		private const val SYSTEM_UI_VISIBILITY = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
				View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
				View.SYSTEM_UI_FLAG_FULLSCREEN or
				View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
				View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
	}
}
