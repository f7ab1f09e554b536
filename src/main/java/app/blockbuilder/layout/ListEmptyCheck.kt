/*
 * Treats a null list the same as an empty one, returning true for both.
 */
package app.blockbuilder.layout

object ListEmptyCheck : (List<Any>?) -> Boolean {
    override fun invoke(list: List<Any>?): Boolean {
        return list == null || list.isEmpty()
    }
}
