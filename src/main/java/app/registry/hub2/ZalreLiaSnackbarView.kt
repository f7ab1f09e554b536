/*
 * List content view with transaction back navigation that shows or dismisses typed snackbars and
 * redraws from bricks.
 */
package app.registry.hub2

import app.lce.layout.ListContentView
import app.mvp.TransactionBackNavigable
import app.databinding26.brick.Brick

interface ZalreLiaSnackbarView : TransactionBackNavigable, ListContentView {

    fun dismissSnackbar()
    fun showSnackbar(message: String, type: Int)
    fun updateUI(bricks: List<Brick>)

}
