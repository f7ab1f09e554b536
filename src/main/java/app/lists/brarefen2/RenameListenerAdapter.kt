/*
 * Answers every completed rename by having the interactor refresh the idea boards, ignoring the
 * name.
 */
package app.lists.brarefen2

class RenameListenerAdapter(val bricksBuilder: BrareFenBricksBuilder) : BrareFenRenameListener {
    override fun onListRenamed(listName: String) {
        bricksBuilder.interactor.refreshIdeaBoards()
    }
}
