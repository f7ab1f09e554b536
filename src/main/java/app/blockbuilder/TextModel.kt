/*
 * Text component model that builds its TextComponent in code; binding comes from ComponentModel.
 */
package app.blockbuilder

import android.view.View
import android.view.ViewGroup
import com.eldaza.component.foundational.text.TextComponent

class TextModel :
  ComponentModel<TextComponent, TextComponent.TextViewModel>() {
  override fun buildView(parent: ViewGroup): TextComponent {
    return TextComponent(parent.context)
  }
}
