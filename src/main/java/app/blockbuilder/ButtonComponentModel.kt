/*
 * Component model for buttons; buildView makes a new ButtonComponent from the parent ViewGroup's
 * context.
 */
package app.blockbuilder

import android.view.View
import android.view.ViewGroup
import com.eldaza.component.foundational.button.ButtonComponent

class ButtonComponentModel : ComponentModel<ButtonComponent, ButtonComponent.ButtonViewModel>() {
  override fun buildView(parent: ViewGroup): ButtonComponent {
    return ButtonComponent(parent.context)
  }
}
