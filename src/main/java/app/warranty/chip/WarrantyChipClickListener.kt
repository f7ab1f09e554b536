/*
 * Passes a chip click to the selection listener with this warranty's unit price and its length, or
 * an empty length if none is set.
 */
package app.warranty.chip

import android.view.View
import app.displayurl.model.WarrantyOption

class WarrantyChipClickListener(
    private val listener: WarrantyChipFactory.OnChipSelectedListener,
    private val warranty: WarrantyOption
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The cast assumes this listener is only attached to a WarrantyChip.
        listener.onChipSelected(view as WarrantyChip, warranty.warrantyPrice, warranty.length.orEmpty())
    }
}
