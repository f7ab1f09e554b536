/*
 * Contract for a view that closes itself and receives a possibly null list name.
 */
package app.lists.rename

import app.mvp.TransactionBackNavigable

interface RenameView : TransactionBackNavigable {

    fun dismiss(name: String?)
}
