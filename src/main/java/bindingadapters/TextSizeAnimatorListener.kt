/*
 * On each animation frame, sets the text size in sp to the animator's current value, which must be
 * a Float.
 */
package bindingadapters

import android.animation.ValueAnimator
import android.util.TypedValue
import com.eldaza.eldaza.common.views.textview.WFTextView

class TextSizeAnimatorListener(private val textView: WFTextView) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, valueAnimator.animatedValue as Float)
    }
}
