/*
 * Changes the given common attributes in place so the component matches its parent's width;
 * ContentRowColumn applies it to the call-to-action button.
 */
package app.blockbuilder.layout

import android.view.ViewGroup
import app.ui.common.attrs.UIComponentCommonAttrs

object CommonAttrsModifier : (UIComponentCommonAttrs) -> Unit {
    override fun invoke(commonAttrs: UIComponentCommonAttrs) {
        with(commonAttrs) {
            layoutWidth = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }
}
