/*
 * Answers the quantity section's presenter calls by reading the shared ProductSession from
 * QuantityDependencyHolder on each access and casting it to ProductSessionImpl. loadQuantity and
 * validateQuantity forward the quantity to the session's stepper. observeState maps the session's
 * data model through its transformer and reports either the view model or a DataNotLoadedError
 * through the callbacks.
 */
package app.pdp.quantity.view

import app.cart.quantity.model.QuantityDataModel
import app.flooring.model.QuantityViewModel
import app.pdp.Converter2
import d.a.z.sb.b.quantity.QuantitySection.QuantitySectionPresenter
import app.pdp.quantity.bridge.QuantityDependencyHolder
import app.pdp.quantity.error.QuantityErrorFactory
import app.pdp.quantity.error.QuantitySectionError.DataNotLoadedError
import app.pdp.quantity.di.ProductSession
import app.pdp.quantity.di.ProductSessionImpl

class QuantityInteractorImpl : QuantitySectionPresenter{

  private val errorFactory = QuantityErrorFactory()
  /**
   * The lazy caches its first result, even null, while dependencies is re-read on every access.
   */
  private val viewModelTransformer: Converter2<QuantityDataModel, QuantityViewModel>? by lazy { (dependencies as ProductSessionImpl?)?.viewModelTransformer }
  private val dependencies: ProductSession?
    get() = QuantityDependencyHolder.component

  override fun onQuantityChanged(quantity: Int) {
    // Do nothing
  }

  /**
   * Calls the stepper's decrement, and does nothing when the session or its stepper is null.
   */
  override fun loadQuantity(sku: String, quantity: Int, listener: (Boolean) -> Unit) {
    (dependencies as ProductSessionImpl?)?.let {
      it.stepper?.let {
        it.decrement(quantity)
      }
    }
  }

  override fun validateQuantity(sku: String, quantity: Int, listener: (Boolean) -> Unit) {
    (dependencies as ProductSessionImpl?)?.let {
      it.stepper?.let {
        it.increment(quantity)
      }
    }
  }

  override fun observeState(onSuccess: (QuantityViewModel) -> Unit, onError: (Throwable) -> Unit) {
    if ((dependencies as ProductSessionImpl?)?.dataModel != null) {
      val viewModel = viewModelTransformer?.map((dependencies as ProductSessionImpl?)?.dataModel as QuantityDataModel)
      if (viewModel != null) {
        onSuccess(viewModel)
      } else {
        onError(DataNotLoadedError())
      }
    } else {
      onError(DataNotLoadedError())
    }
  }

}
