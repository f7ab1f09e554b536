/*
 * Declares the callback that receives a newly created list's name and id.
 */
package app.lists.brarefen2

interface BrareFenCreateListener {
    fun onListCreated(listName: String?, brareFenId: Long?)
}
