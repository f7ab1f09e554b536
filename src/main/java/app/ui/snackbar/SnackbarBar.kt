package app.ui.snackbar

import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.BaseTransientBottomBar

/**
 * The parent supplies the context and the container, and content is the view hosted inside.
 */
class SnackbarBar(
    parent: ViewGroup,
    content: View,
    callback: d.k.b.g.a0.l
  ) : BaseTransientBottomBar<SnackbarBar>(parent.getContext(), parent, content, callback) {
  companion object
  /**
   * Both methods ignore their arguments, so no callback work happens.
   */
  class NoOpSnackbarCallback : d.k.b.g.a0.l {
    override fun a(delay: Int, duration: Int) {}

    override fun b(delay: Int, duration: Int) {}
  }
}
