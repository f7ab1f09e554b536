/*
 * When the animator ends, this detaches thisView from its parent, restores the subject view's
 * visibility, stops the gloss on host, then runs completion last; start, cancel and repeat events
 * do nothing.
 */
package app.animation.fade

import android.animation.Animator
import android.view.View
import android.view.ViewGroup

// Removes the overlay once its animation ends and shows the subject view again
class RemoveViewListener(
  private val thisView: ShimmerOverlay,
  private val view: View,
  private val host: ShimmerOverlay,
  private val completion: () -> Unit,
) : Animator.AnimatorListener  {
  override fun onAnimationStart(animator: Animator) {
  }

  override fun onAnimationEnd(animator: Animator) {
    (thisView.parent as ViewGroup).removeView(thisView)
    // A ColorProvider view supplies its own visibility value through getColor().
    if (view is ColorProvider) {
      view.setVisibility(view.getColor())
    } else {
      view.setVisibility(View.VISIBLE)
    }
    host.stopGloss()
    completion.invoke()
  }

  override fun onAnimationCancel(animator: Animator) {
  }

  override fun onAnimationRepeat(animator: Animator) {
  }
}
