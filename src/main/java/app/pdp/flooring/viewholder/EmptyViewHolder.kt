/*
 * Holder for a layout with nothing to show; bind ignores every view model.
 */
package app.pdp.flooring.viewholder

import android.view.View
import app.flooring.model.QuantityViewModel

internal class EmptyViewHolder(view: View) : BaseViewHolder(view) {
    override fun bind(viewModel: QuantityViewModel) {
        // nothing to bind
    }
}
