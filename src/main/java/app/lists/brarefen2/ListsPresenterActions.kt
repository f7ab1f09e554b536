package app.lists.brarefen2

/**
 * Every list-specific event identifies its list by a Long id.
 */
interface ListsPresenterActions {
    fun onBackPressed()

    fun onAddListClicked()

    fun onListSelected(listId: Long)

    fun onListFavoriteToggled(listId: Long)

    fun onListPinToggled(listId: Long)

    fun onListEditClicked(listId: Long)

    fun onListShared(listId: Long)

    fun onListDeleteClicked(listId: Long)

    fun onSearchQueryChanged(searchKey: String)

    fun onListLongPressed(listId: Long)

    fun onRetryClicked()

    fun onFabClicked()

    fun openListDetails(listId: Long)

    fun removeBrareFen(listId: Long)

    fun clearLists()

    fun onRefreshRequested()

    fun onRegistrySearch()

    fun onRegistrySelected()

    fun onShowMoreSelected()

    fun onMyProjectsSignIn()

    /**
     * The shopper signed in from the lists and their email is now [email].
     */
    fun track(email: String)

    fun onShareListFailure(listId: Long)

    fun onDeleteListSuccess(listId: Long)

    fun onDeleteListFailure(listId: Long)
}
