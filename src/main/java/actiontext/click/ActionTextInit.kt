/*
 * Initialises an ActionTextComponent from a ComponentViewModel when invoked. It binds the model as
 * a whole and then per binding id, sets a minimum height from the Spacing4000 token, releases
 * content views and applies the model's common padding.
 */
package actiontext.click

import android.content.Context
import app.design.token.Spacing
import app.image.binding.ContentViewBinder
import app.productcard.adapters.BindingAdaptersComponents
import app.productcard.adapters.ComponentViewModel
import com.eldaza.component.foundational.actiontext.ActionTextComponent

class ActionTextInit(
    private val component: ActionTextComponent,
    private val context: Context
): (ComponentViewModel) -> Unit {

    override fun invoke(viewModel: ComponentViewModel): Unit = with(component) {
        bindViewModel(viewModel)
        setMinHeight(Spacing.Spacing4000.resolvePixelSize(context))

        ActionTextComponent
            .ActionTextBinding
            .entries
            .forEach {
                bindViewModel(viewModel, it.bindingId)
            }

            // ENABLED is also one of the entries bound above, so it is bound twice, the last time
            // after all the others.
            bindViewModel(viewModel, ActionTextComponent.ActionTextBinding.ENABLED.bindingId)

        ContentViewBinder.releaseViews(this, viewModel)

        BindingAdaptersComponents.setPaddings(
            this,
            viewModel.commonAttrs.padding,
        )
    }
}
