/*
 * Common base for the flooring holders: wraps a view and binds a QuantityViewModel.
 */
package app.pdp.flooring.viewholder

import android.view.View
import app.flooring.model.QuantityViewModel

internal abstract class BaseViewHolder(val view: View) {
    abstract fun bind(viewModel: QuantityViewModel)
}
