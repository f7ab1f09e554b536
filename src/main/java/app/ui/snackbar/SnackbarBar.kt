package app.ui.snackbar

import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback

/**
 * The parent supplies the context and the container, and content is the view hosted inside
 * (Material 1.2.1 takes the context from the parent).
 */
class SnackbarBar(
    parent: ViewGroup,
    content: View,
    callback: ContentViewCallback
  ) : BaseTransientBottomBar<SnackbarBar>(parent, content, callback) {
  companion object
  /**
   * Both methods ignore their arguments, so no callback work happens.
   */
  class NoOpSnackbarCallback : ContentViewCallback {
    override fun animateContentIn(delay: Int, duration: Int) {}

    override fun animateContentOut(delay: Int, duration: Int) {}
  }
}
