package app.core.catalog.product.ext

import app.pdp.selection.PdpOptionsSelection

/**
 * The ids of the chosen options, in the order they were chosen.
 */
fun PdpOptionsSelection.optionIds(): List<Long> = selections.map { it.value.id }
