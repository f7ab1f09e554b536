/*
 * Presenter view model typed to ProductDetailViewModelContract, with no members of its own.
 */
package app.registry.quickview

import app.mvp.PresenterViewModel

internal class RegistryQuickviewAdapter : PresenterViewModel<ProductDetailViewModelContract>() {
}
