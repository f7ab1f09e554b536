package app.inventory.factory

import app.pdp.model.PDPDisplayInfo as DisplayInfo

/**
 * Selects only the price copy, which may be null.
 */
internal object ProductMediaValueFunction : (DisplayInfo) -> String? {

    override fun invoke(input: DisplayInfo): String? = input.priceCopy
}
