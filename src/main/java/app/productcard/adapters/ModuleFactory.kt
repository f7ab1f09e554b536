package app.productcard.adapters

import android.content.Context

/**
 * Builds the view of one zone of a card for the zone's view model. A null result means this
 * factory has no view for the model, and the model then creates its own view.
 */
fun interface ModuleFactory {
    fun create(context: Context, viewModel: ComponentViewModel): ComponentWrapper<*>?
}
