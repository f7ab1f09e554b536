/*
 * Wraps an options interactor for one kit item. Every call passes straight to the wrapped
 * interactor, and a chosen option also adds the kit's product to the cart through the kits
 * interactor.
 */
package d.a.z.kb.kit.delegates

import app.kits.PDPKitsSection
import app.optionchange.OptionSelected
import app.pdp.kits.model.PDPKitsItem as PdpKitsItem
import pdp.options.model.OptionItem
import pdp.options.model.OptionsSelection
import app.ui.layout.OptionsSectionContract

class KitOptionDelegate(private val kitsItem: PdpKitsItem, private val kitInteractor: PDPKitsSection.Interactor, private val delegate: OptionsSectionContract.Interactor) : OptionsSectionContract.Interactor {

    override fun onOptionSelected(optionSelected: OptionSelected) {
        delegate.onOptionSelected(optionSelected)
        // This runs after the wrapped interactor has handled the selection. It passes the product
        // of the kit item given at construction, together with the same selection.
        kitInteractor.addToCart(kitsItem.product, optionSelected)

    }

    override fun fetchOptions(onSuccess: (optionsSelection: OptionsSelection) -> Unit, onError: (Throwable) -> Unit) {
        delegate.fetchOptions(onSuccess, onError);
    }

    override fun selectOption(item: OptionItem) {
        delegate.selectOption(item);
    }

    override fun onDestroy6() {
        delegate.onDestroy6();
    }

    override fun onStart12() {
        delegate.onStart12();
    }

    override fun onStop6() {
        delegate.onStop6();
    }

}
