/*
 * Calling this converts the stored item and appends the result to the list, again on every call.
 */
package app.pdp

import app.pdp.Converter2 as ItemConverter

class ListAddAction<in I, R>(private val list: ArrayList<R>,
         private val converter: ItemConverter<I, R>,
         private val item: I) : () -> Unit {

    override fun invoke() {
        list.add(converter.map(item))
    }
}
