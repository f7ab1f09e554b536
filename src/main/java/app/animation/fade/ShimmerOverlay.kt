/*
 * Swaps this gloss layout in for a subject view and later fades it out. show keeps the view weakly
 * and posts the swap on it, but only while loadingState is false. hide sets loadingState, posts
 * the fade-out on the view, then drops the reference.
 */
package app.animation.fade

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import java.lang.ref.WeakReference

class ShimmerOverlay(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : GlossFrameLayout(context, attrs, defStyleAttr) {

  override fun hide(completion: () -> Unit) {
    // Set before posting, so any later show call is ignored.
    loadingState = true
    subjectView?.get()?.let { view ->
      view.post(FadeOutRunnable2(this, this, view, completion))
    }
    subjectView?.clear()
  }

  override fun show(view: View) {
    if (!loadingState) {
      subjectView = WeakReference(view)
      val parent = view.parent as ViewGroup
      view.post(ViewSwapRunnable(this, parent, view))
    }
  }
}
