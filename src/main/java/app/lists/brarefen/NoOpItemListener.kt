/*
 * Implements ListIdCallback by ignoring every selected list id.
 */
package app.lists.brarefen

internal class NoOpItemListener : ListIdCallback {
    override fun onIdSelected(listId: Long) {
        // no-op
    }
}
