package app.common.extensions

import app.pdp.selection.PdpOptionsSelection

/**
 * The ids of the chosen options, in the order they were chosen: what the warranty, assembly and
 * similar-items requests take for the product's current configuration.
 */
fun PdpOptionsSelection.optionIds(): List<Long> = selections.map { it.value.id }
