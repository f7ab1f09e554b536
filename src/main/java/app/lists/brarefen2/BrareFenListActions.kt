/*
 * Declares callbacks for attaching an interactor, showing bricks, and reacting to lists being
 * deleted, renamed, refreshed or made public.
 */
package app.lists.brarefen2

interface BrareFenListActions {
    fun attachInteractor(interactor: BrareFenInteractor)
    fun showBricks()
    fun onListDeleted(listId: Long)
    fun onRefresh()
    fun onListRenamed(listId: Long)
    fun clear()
    fun setListPublic(listId: Long, isPublic: Boolean)
}
