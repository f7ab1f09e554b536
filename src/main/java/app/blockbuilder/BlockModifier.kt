package app.blockbuilder

import android.view.View
import app.design.token.TextColor
import app.ui.common.attrs.Padding

/**
 * Styling values that applyTo pushes onto a view of type T.
 * Every property is nullable, so a modifier may set only some of them.
 */
interface BlockModifier<T : View> {
  fun applyTo(view: T)
  val padding: Padding?
  val margin: Padding?
  val width: Int?
  val height: Int?
  val backgroundColor: TextColor?
}
