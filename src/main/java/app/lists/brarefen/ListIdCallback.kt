/*
 * Declares a single-method callback that receives a selected Long id.
 */
package app.lists.brarefen

interface ListIdCallback {
    fun onIdSelected(id: Long)
}
