package app.ui.snackbar

import android.content.Context
import com.google.android.material.snackbar.BaseTransientBottomBar

class DismissingSwipeListener(val content: SnackbarComponent, val snackbar: SnackbarBar, context: Context) : SwipeTouchListener(context) {
  /**
   * The content is clicked before the bar is dismissed (DISMISS_EVENT_MANUAL), in that order.
   */
  override fun onSwipeDown() {
    content.performClick()
    snackbar.dismiss()
  }
}
