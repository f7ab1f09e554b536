/*
 * Adapts an options presenter for one kit item. Retries, selections and option clicks go to the
 * kits presenter, while loading and lifecycle calls are forwarded to the wrapped options
 * presenter.
 */
package d.a.z.kb.kit.delegates

import app.kits.PDPKitsSection
import app.optionchange.OptionSelected
import app.pdp.kits.model.PDPKitsItem as PdpKitsItem
import pdp.options.model.OptionItem
import app.ui.layout.OptionsSectionContract

class KitPresenterDelegate(private val kitItem: PdpKitsItem, private val presenter: PDPKitsSection.Presenter, private val delegate: OptionsSectionContract.Presenter) : OptionsSectionContract.Presenter {

    override fun onOptionSelected(optionSelected: OptionSelected) {
        // The selection is not forwarded to the wrapped presenter. It only ends the kits
        // presenter's loading state.
        presenter.hideLoading()
    }

    override fun loadOptions() {
        delegate.loadOptions();
    }

    override fun onRetry() {
        presenter.onRetry();
    }

    override fun onStop3() {
        delegate.onStop3();
    }

    override fun onStart7() {
        delegate.onStart7();
    }

    override fun onOptionClicked(item: OptionItem) {
        // An option click is reported to the kits presenter as a quantity change for this kit
        // item.
        presenter.onKitQuantityChanged(kitItem, item);
    }

}
