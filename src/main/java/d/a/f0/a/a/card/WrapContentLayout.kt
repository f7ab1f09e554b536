/*
 * Sets a component's container and content to wrap-content height and match-parent width; as a
 * function object it can be passed directly to configureDetails.
 */
package d.a.f0.a.a.card

import android.view.ViewGroup
import app.ui.common.attrs.UIComponentCommonAttrs

object WrapContentLayout : (UIComponentCommonAttrs) -> Unit {
    override fun invoke(params: UIComponentCommonAttrs) {
        params.apply {
            containerHeight = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            width = ViewGroup.LayoutParams.MATCH_PARENT
            containerWidth = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }
}
