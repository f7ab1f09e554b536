package app.common.phone.editnumber

import app.pdp.Converter2
import app.pdp.selection.PdpOptionsSelection

/**
 * Maps every item of [list] with [converter], leaving out the items whose mapping throws, so one
 * bad item does not lose the whole list.
 */
fun <I, O> mapSafely(converter: Converter2<I, O>, list: List<I>): MutableList<O> {
    val mapped = mutableListOf<O>()
    for (item in list) {
        try {
            mapped.add(converter.map(item))
        } catch (ignored: Exception) {
            // An item that cannot be mapped is left out.
        }
    }
    return mapped
}

/** [mapSafely] with this converter. */
@JvmName("mapSafelyWith")
fun <I, O> Converter2<I, O>.mapSafely(list: List<I>): MutableList<O> = mapSafely(this, list)

/**
 * The option ids of a product's selected options, in selection order.
 */
fun getOptionIds(selectedOptions: PdpOptionsSelection?): List<Long> = selectedOptions?.selections?.map { it.value.id } ?: emptyList()
