/*
 * Receives quantity section callbacks and relays them to the interactor taken from the shared
 * session, pushing the results to the view. clearQuantity asks the interactor for the current
 * state. It then binds the view model, detaches the view when the selector is hidden, or shows the
 * error made by the error factory.
 */
package app.pdp.quantity.view

import d.a.z.sb.b.quantity.BooleanIgnorer
import d.a.z.sb.b.quantity.BooleanNoOp
import d.a.z.sb.b.quantity.QuantitySection
import d.a.z.sb.b.quantity.QuantitySection.QuantitySectionCallbacks
import app.pdp.quantity.bridge.QuantityDependencyHolder
import app.pdp.quantity.error.QuantityErrorFactory
import app.pdp.quantity.di.ProductSessionImpl

class QuantityPresenterImpl : QuantitySectionCallbacks {

  override fun onQuantityChanged(quantity: Int) {
    interactor?.onQuantityChanged(quantity)
  }

  /**
   * Both lazies cache their first lookup, including null, so the session must be installed in
   * QuantityDependencyHolder before the first callback that uses them.
   */
  private val interactor: QuantitySection.QuantitySectionPresenter? by lazy { (QuantityDependencyHolder.component as ProductSessionImpl?)?.getInteractor() }
  private val view: QuantitySection.QuantitySectionView? by lazy { (QuantityDependencyHolder.component as ProductSessionImpl?)?.getView() }

  private val errorFactory: QuantityErrorFactory = QuantityErrorFactory()

  override fun setQuantity(sku: String, quantity: Int) {
    interactor?.validateQuantity(sku, quantity, BooleanNoOp)
  }

  override fun clearQuantity() {
    interactor?.observeState(
      onSuccess = { viewModel ->
        if (viewModel.showQuantitySelector) {
          view?.bindViewModel(viewModel)
        } else {
          view?.detach()
        }
      },

      onError = { error ->
          view?.showError(errorFactory.from(error))
      }
    )
  }

  override fun updateQuantity(sku: String, quantity: Int) {
    interactor?.loadQuantity(sku, quantity, BooleanIgnorer)
  }
}
