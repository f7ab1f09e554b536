/*
 * Layout attributes for any View; width and height are required, while padding, margin and
 * background colour default to null, and applyTo passes them to applyLayoutStyle.
 */
package app.blockbuilder

import android.view.View
import app.design.token.TextColor
import app.experience.network.applyLayoutStyle
import app.ui.common.attrs.Padding

data class DefaultModifier(
  override val padding: Padding? = null,
  override val margin: Padding? = null,
  override val width: Int?,
  override val height: Int?,
  override val backgroundColor: TextColor? = null
) : BlockModifier<View> {

  override fun applyTo(view: View) {
    applyLayoutStyle(this, view)
  }
}
