/*
 * Declares the quantity section contract. Nested callback, presenter and view interfaces fill the
 * SectionContract type parameters, and the section uses no repository and no router. A stepper
 * interface with increment and decrement sits alongside them but is not one of those parameters.
 */
package d.a.z.sb.b.quantity

import app.pdp.quantity.error.QuantityErrorCallback
import app.flooring.model.QuantityViewModel
import app.section.SectionContract

interface QuantitySection : SectionContract<QuantitySection.QuantitySectionCallbacks, QuantitySection.QuantitySectionPresenter, QuantitySection.QuantitySectionView, SectionContract.SectionRepository.NoRepository, SectionContract.SectionRouter.NoRouter> {
    interface QuantitySectionCallbacks : SectionContract.SectionPresenter {
        fun setQuantity(sku: String, quantity: Int)
        fun clearQuantity()
        fun updateQuantity(sku: String, quantity: Int)
        fun onQuantityChanged(quantity: Int)
    }

    interface QuantitySectionPresenter : SectionContract.SectionInteractor {
        /**
         * The result comes back through onBoundaryReached rather than a return value, so a
         * do-nothing Boolean callback such as BooleanIgnorer fits this parameter.
         */
        fun loadQuantity(sku: String, quantity: Int, onBoundaryReached: Function1<Boolean, Unit>)
        fun validateQuantity(sku: String, quantity: Int, onQuantityValidated: Function1<Boolean, Unit>)
        fun onQuantityChanged(quantity: Int)
        /**
         * Reports results through two callbacks: view models go to onSuccess and throwables go to
         * onError.
         */
        fun observeState(onSuccess: Function1<QuantityViewModel, Unit>, onError: Function1<Throwable, Unit>)
    }

    interface QuantitySectionView : SectionContract.SectionView, QuantityErrorCallback {
        /**
         * The SectionFlow made here is what QuantitySectionImpl.createFlow returns, and it is
         * later handed back to attachChild3.
         */
        fun createChild3(parentSection: SectionContract.SectionParent): SectionContract.SectionFlow
        fun attachChild3(childFlow: SectionContract.SectionFlow)
        fun bindViewModel(viewModel: QuantityViewModel)
        fun detach()
        fun release()
        fun reset()
    }

    interface QuantityStepper {
        fun increment(amount: Int)
        fun decrement(amount: Int)
    }
}
