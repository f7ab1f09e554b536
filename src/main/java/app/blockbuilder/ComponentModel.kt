package app.blockbuilder

import android.view.View
import app.productcard.adapters.ComponentViewModel
import app.productcard.adapters.UiComponent

abstract class ComponentModel<T, VM : ComponentViewModel> :
  BaseBlockComponent<VM>() where T : View, T : UiComponent {

  /**
   * T is bound to UiComponent; the view is cast to it to receive viewModel.
   */
  override fun j(view: View) {
    (view as UiComponent).setComponentViewModel(viewModel)
  }
}
