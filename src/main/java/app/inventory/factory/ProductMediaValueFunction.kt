package app.inventory.factory

import app.pdp.model.PDPDisplayInfo as DisplayInfo
import d.a.z.optional.Optional

/**
 * Selects only the price copy, which may be absent.
 */
internal object ProductMediaValueFunction : (DisplayInfo) -> Optional<String> {

    override fun invoke(input: DisplayInfo): Optional<String> = input.priceCopy
}
