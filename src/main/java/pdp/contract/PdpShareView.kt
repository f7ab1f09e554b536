/*
 * Joins the page layout view with a list content view, and adds a share-button click listener and
 * snackbar messages.
 */
package pdp.contract

import android.view.View
import app.lce.layout.ListContentView

interface PdpShareView : PdpLayoutView, ListContentView {
    fun setShareButtonClickListener(onClickListener: View.OnClickListener)

    fun showSnackbar(msg: String)
}
