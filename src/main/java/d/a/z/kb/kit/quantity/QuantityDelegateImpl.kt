/*
 * Wraps a quantity section view and forwards each call unchanged, with one addition: attaching a
 * child also clears the quantity through the callbacks given at construction. QuantityOwnerCreator
 * passes in the same callbacks object that it uses as the owner's presenter.
 */
package d.a.z.kb.kit.quantity

import app.section.SectionContract
import app.pdp.quantity.error.QuantitySectionError
import app.flooring.model.QuantityViewModel
import d.a.z.sb.b.quantity.QuantitySection

class QuantityDelegateImpl(private val quantitySectionDelegate: QuantitySection.QuantitySectionView,
                           private val presenterDelegateImpl: QuantitySection.QuantitySectionCallbacks) : QuantitySection.QuantitySectionView {

    override fun reset() {
        quantitySectionDelegate.reset()
    }

    override fun bindViewModel(viewModel: QuantityViewModel) {
        quantitySectionDelegate.bindViewModel(viewModel)
    }

    override fun detach() {
        quantitySectionDelegate.detach()
    }

    override fun release() {
        quantitySectionDelegate.release()
    }

    override fun createChild3(parent: SectionContract.SectionParent): SectionContract.SectionFlow {
        return quantitySectionDelegate.createChild3(parent)
    }

    override fun attachChild3(child: SectionContract.SectionFlow) {
        quantitySectionDelegate.attachChild3(child)
        // The clear is issued only after the wrapped view has attached the child, so on every call
        // it follows the attach.
        presenterDelegateImpl.clearQuantity()
    }

    override fun showError(error: QuantitySectionError) {
        quantitySectionDelegate.showError(error);
    }

}
