/*
 * Turns the basic-info data model into view state. The rating is hidden when there are no reviews.
 * The product name goes through the section component's HTML parser. The manufacturer is shown
 * only when the bundle provider's store check passes. Both the parser and the store check are read
 * from the global BasicInfoComponentHolder.
 */
package d.a.z.qa.pdp.mapper

import android.view.View
import app.pdp.Converter2
import app.basicinfo.di.BasicInfoComponentHolder
import com.shop.pdp.basicinfo.model.PDPBasicInfoDataModel
import com.shop.pdp.basicinfo.model.PDPBasicInfoViewModel
import app.dravabex.text.TextValue
import common.viewstate.ViewState
import common.viewstate.toViewState
import app.basicinfo.di.BasicInfoSectionComponentImpl

/**
 * Maps [PDPBasicInfoDataModel] to [PDPBasicInfoViewModel].
 */
internal class PdpBasicInfoViewMapper : Converter2<PDPBasicInfoDataModel, PDPBasicInfoViewModel> {
    override fun map(input: PDPBasicInfoDataModel): PDPBasicInfoViewModel {
        val rating = input.rating
        // A zero count hides the rating whatever the average is, so an average of 0.0 with no
        // reviews is never shown.
        val ratingViewState: ViewState<PDPBasicInfoViewModel.Rating> = if (rating.count == 0) {
            ViewState.VisibilityViewState(View.GONE)
        } else {
            PDPBasicInfoViewModel.Rating(
                average = rating.average,
                averageText = RATING_COUNT_FORMAT.format(rating.average),
                count = rating.count
            ).toViewState()
        }

        // Casts the holder's component to the concrete implementation, so the holder must contain
        // that type.
        val productName = (BasicInfoComponentHolder.component as BasicInfoSectionComponentImpl).htmlParser.formatText(input.productName)
        val brandEnabled = BasicInfoComponentHolder.component.bundleProvider.isNotLuxuryOrSpecialtyRetailBrandStore()
        val ownerViewState: ViewState<TextValue> = if (brandEnabled) {
            ViewState.DataViewState(TextValue.Replacement(input.manufacturerName, ""))
        } else {
            ViewState.VisibilityViewState(View.GONE)
        }

        return PDPBasicInfoViewModel(
            productName = productName,
            manufacturerName = ownerViewState,
            sku = input.sku.toViewState(),
            rating = ratingViewState
        )
    }

    companion object {
        /**
         * One decimal place.
         */
        const val RATING_COUNT_FORMAT = "%.1f"
    }
}
