/*
 * Reacts to each edit of the area field by parsing the text into the view model's amountNeeded. It
 * then reports quantityNeeded to the session presenter when one exists and refreshes the holder's
 * carton, area, price and error views. All the work happens in onTextChanged.
 */
package app.pdp.flooring.viewholder

import android.text.Editable
import android.text.TextWatcher
import app.flooring.model.FlooringAndWallpaperQuantityViewModel as FlooringWallpaperQuantityViewModel
import app.pdp.quantity.di.ProductSessionImpl
import app.pdp.quantity.bridge.QuantityDependencyHolder

internal class SqBoxTextWatcher(
        private val viewModel: FlooringWallpaperQuantityViewModel,
        private val holder: AreaCalculatorViewHolder
) : TextWatcher {
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // an empty input or a lone decimal point counts as zero
        val currentInput = text?.toString() ?: ""
        val startIndex = 0
        val decimalString = "."

        val hasInTextNonPeriodCharacters = currentInput.isNotEmpty()
        // Despite its name, this is true whenever the trimmed text is anything other than a single
        // period.
        val hasOnlyPeriodCharacters = !currentInput.trim { it <= ' ' }.equals(decimalString)
        val shouldUpdateViewModel = hasInTextNonPeriodCharacters && hasOnlyPeriodCharacters

        // Examples: empty text gives 0, " . " gives 0 and "12.5" gives 12.5. Any other text goes
        // straight to toFloat, which throws on input it cannot parse.
        viewModel.amountNeeded = if (shouldUpdateViewModel) currentInput.toFloat() else startIndex.toFloat()

        (QuantityDependencyHolder.component as ProductSessionImpl?)?.getPresenter()?.onQuantityChanged(viewModel.quantityNeeded)
        // These refreshes read the view model after amountNeeded has been updated above.
        AreaCalculatorViewHolder.setCartonsInfo(holder, viewModel)
        holder.bindSqInfo(viewModel)
        holder.bindFlooringPrice(viewModel)
        holder.bindErrorDemandMismatch(viewModel)
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(editable: Editable?) {}
}
