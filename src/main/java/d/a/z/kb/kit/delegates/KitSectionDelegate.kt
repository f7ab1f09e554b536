/*
 * Passes every options view call unchanged to a wrapped options view, including view creation and
 * attachment, and returns the wrapped view's flow from createView. This lets the kit owner supply
 * its view through the same wrapping used for its presenter and interactor.
 */
package d.a.z.kb.kit.delegates

import pdp.options.model.OptionItem
import app.section.SectionContract
import app.ui.layout.OptionsSectionContract

class KitSectionDelegate(private val delegate: OptionsSectionContract.View2) : OptionsSectionContract.View2 {

    override fun onViewDestroyed() {
        delegate.onViewDestroyed();
    }

    override fun showError3(error: OptionsSectionContract.ErrorType) {
        delegate.showError3(error);
    }

    override fun showOptions(options: List<OptionItem>) {
        delegate.showOptions(options);
    }

    override fun onViewAttached(child: SectionContract.SectionFlow) {
        delegate.onViewAttached(child);
    }

    override fun createView(parent: SectionContract.SectionParent): SectionContract.SectionFlow {
        return delegate.createView(parent);
    }

    override fun refreshOptions() {
        delegate.refreshOptions();
    }

}
