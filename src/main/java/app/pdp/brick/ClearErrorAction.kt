/*
 * Resets the zip code error state when invoked as a callback: it hides the error message and
 * empties the zip code input's text.
 */
package app.pdp.brick

import android.view.View

class ClearErrorAction(
    private val viewHolder: PdpDetailsViewHolder,
    private val owner: PdpProductInfoBinder
) :
    () -> Unit {
    override fun invoke() {
        viewHolder.errorMessage.visibility = View.GONE
        owner.changeZipCodeEditTextViewModel.text = ""
    }
}
