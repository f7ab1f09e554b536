/*
 * View the presenter closes, passing it the new list's name and id.
 */
package brarefen.favorites.create

import app.mvp.TransactionBackNavigable

interface FavoritesListDialogView : TransactionBackNavigable {
    fun fragmentDismiss(listName: String?, listId: Long?)
}
