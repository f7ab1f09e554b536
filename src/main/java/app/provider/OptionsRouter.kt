/*
 * Forwards select and deselect decisions for an option to the host's OptionSelectionListener,
 * looked up from the current section component on each call.
 */
package app.provider

import app.ui.layout.OptionsSectionContract
import app.ui.layout.ShimComponent
import d.a.z.mb.pdpoptions.di.SectionComponentHolder
import pdp.options.model.OptionItem

class OptionsRouter : OptionsSectionContract.Router {

    override fun routeDeselect(item: OptionItem) {
        component.optionSelectionListener.deselectOption(item)
    }

    override fun routeSelect(item: OptionItem) {
        component.optionSelectionListener.selectOption(item)
    }

    private val component: ShimComponent
        get() = SectionComponentHolder.component
}
