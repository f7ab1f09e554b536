/*
 * Abstract base model whose bind step hands the model's viewModel straight to the card view
 * through its componentViewModel property.
 */
package app.blockbuilder

import app.click.listener.ComponentCardView
import app.productcard.adapters.ComponentViewModel

abstract class ComponentBindingModel<T : ComponentCardView, VM : ComponentViewModel> :
    BaseBlockComponent<T, VM>() {

    override fun bind(view: T) {
        view.componentViewModel = viewModel
    }
}
