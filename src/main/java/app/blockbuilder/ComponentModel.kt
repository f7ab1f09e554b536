/*
 * Base model for UiComponent views; binding assigns the model's viewModel to the view's
 * componentViewModel.
 */
package app.blockbuilder

import android.view.View
import app.productcard.adapters.ComponentViewModel
import app.productcard.adapters.UiComponent

abstract class ComponentModel<T, VM : ComponentViewModel> :
  BaseBlockComponent<T, VM>() where T : View, T : UiComponent {

  override fun bind(view: T) {
    (view as UiComponent).componentViewModel = viewModel
  }
}
