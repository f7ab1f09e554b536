/*
 * Forwards row selection and deselection unchanged to a wrapped options router, passing the same
 * item, so kit sections can reuse its routing.
 */
package d.a.z.kb.kit.delegates

import pdp.options.model.OptionItem
import app.ui.layout.OptionsSectionContract

class ItemEventDelegate(private val delegate: OptionsSectionContract.Router) : OptionsSectionContract.Router {

    override fun routeDeselect(item: OptionItem) {
        delegate.routeDeselect(item);
    }

    override fun routeSelect(item: OptionItem) {
        delegate.routeSelect(item);
    }

}
