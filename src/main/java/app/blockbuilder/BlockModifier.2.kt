package app.blockbuilder

import app.design.token.TextColor
import app.ui.common.attrs.Padding

/**
 * Styling values that applyTo pushes onto a view of type T.
 */
interface BlockModifier<T> {

  val height: Int?

  val width: Int?

  val margin: Padding?

  val padding: Padding?

  val backgroundColor: TextColor?

  fun applyTo(view: T)
}
