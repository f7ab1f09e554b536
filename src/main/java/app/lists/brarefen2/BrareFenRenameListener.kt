/*
 * Declares the callback that receives the new name after a list is renamed.
 */
package app.lists.brarefen2

interface BrareFenRenameListener {
    fun onListRenamed(listName: String)
}
