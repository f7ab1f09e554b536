/*
 * Defines a text view that is also a UI component and a color provider. Its nested variant turns a
 * title style into a text view model whose state is read from that style, and compares by value.
 * Both constructors pass a style attribute of 0 by default.
 */
package com.eldaza.component.foundational.text

import android.content.Context
import android.util.AttributeSet
import app.animation.fade.ColorProvider
import app.productcard.adapters.Supplier
import app.productcard.adapters.UiComponent
import app.textcomponent.style.TitleTextStyle
import app.ui.components.extensions.equalsByValue
import app.ui.components.extensions.hashCodeByValue

class HeadingComponent : TextComponent, UiComponent, ColorProvider {
  class HeadingVariant(val variation: TitleTextStyle) :
    TextComponent.TextViewModel(variation), Supplier<TextComponent.TextViewModel.ViewModelState> {

    // Built lazily from the style the first time it is requested.
    override val viewModelState: TextComponent.TextViewModel.ViewModelState by lazy {
      // Throws NullPointerException on first access if the style has no text state.
      variation.stateProvider.textState!!
    }

    /**
     * Keep this consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean = this.equalsByValue(other)

    override fun hashCode(): Int = this.hashCodeByValue()
  }

  companion object {
    const val TAG = "HeadingComponent"
  }

  constructor(context: Context, set: AttributeSet?) : super(context, set, 0)

  constructor(context: Context, set: AttributeSet? = null, defAttrStyleRef: Int = 0) :
    super(context, set, defAttrStyleRef)
}
