package app.inventory.factory

import app.pdp.model.DisplayInfo

/**
 * Selects only the price copy, which may be null.
 */
internal object ProductMediaValueFunction : (DisplayInfo) -> String? {

    override fun invoke(input: DisplayInfo): String? = input.priceCopy
}
