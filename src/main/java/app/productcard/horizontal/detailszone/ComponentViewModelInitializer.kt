/*
 * Initializer passed to the view's component binding; it does nothing to the model.
 */
package app.productcard.horizontal.detailszone

import app.productcard.adapters.ComponentViewModel

val ComponentViewModelInitializer: (ComponentViewModel) -> Unit = {}
