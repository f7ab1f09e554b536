/*
 * Callbacks the lists screen raises on user actions, most of them keyed by a list id. Delete
 * reports its outcome through separate success and failure calls, and share has a failure call.
 */
package app.lists.brarefen2

interface ListsPresenterActions {
    fun onShowMoreSelected()

    fun onRegistrySelected()

    fun onListSelected(listId: Long)

    fun onShareListFailure(listId: Long)

    fun onListDotMenu(listId: Long)

    fun onRenameList(listId: Long)

    fun onShareList(listId: Long)

    fun onDeleteList(listId: Long)

    fun onMyBoardsDisplayed(clickLocation: String?)

    fun onListDotMenuCancel(listId: Long)

    fun onRegistrySearch()

    fun onCreateListLanding()

    /**
     * Each delete ends in this call or onDeleteListFailure, both carrying the id of the list that
     * was deleted.
     */
    fun onDeleteListSuccess(listId: Long)

    fun onDeleteListFailure(listId: Long)

    fun onRegistryCreate()

    fun onMyProjectsSignIn()

    /**
     * The shopper signed in from the lists and their email is now [email].
     */
    fun track(email: String)
}
