/*
 * Builds the header of the review display screen from a ReviewDisplayConfig: a heading, a
 * subheading and an edit button. All strings are resolved from the config's resource ids when the
 * component is constructed, and the button's visibility is fixed at the same time from the screen
 * tag. Clicking the button hands the config's review to the HeaderInteraction.
 */
package review.display.header

import android.content.res.Resources
import android.view.View
import app.component.foundational.text.TextComponentFactory
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.textcomponent.style.SpacedTextStyle
import app.ugc.reviews.PurchaseReviewDataModel
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel.PrimaryButtonViewModel
import com.eldaza.component.foundational.text.TextComponent.TextViewModel
import review.display.config.DisplayScreen
import review.display.config.ReviewDisplayConfig

class ReviewDisplayHeaderComponent(
    dataModel: ReviewDisplayConfig,
    private val resources: Resources,
    val interaction: HeaderInteraction,
) : BaseViewModel<ReviewDisplayConfig>(
    dataModel
) {

    val heading: TextViewModel =
        TextComponentFactory.createTextComponent(SpacedTextStyle()).apply {
            // Resolved eagerly in the initializer, so a later change to the config does not update
            // the heading.
            val text = resources.getString(dataModel.header)
            setText3(text)
        }

    val subHeading: TextViewModel =
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    TextColor.FontColor.DefaultLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular
                )
            )
        ).apply {
            // Unlike the heading's default SpacedTextStyle, the subheading sets an explicit label
            // color, Size1000 and regular weight.
            val text = resources.getString(dataModel.subHeader)
            setText3(text)
        }

    val editButton: PrimaryButtonViewModel =
        PrimaryButtonViewModel()
        .apply {
            // A background resource of 0 means the default background is kept
            val backgroundRes = 0
            // With the value fixed at 0, both checks fail and neither setter runs; a nonzero id
            // would set the disabled and the enabled background alike.
            backgroundRes.takeIf { it != 0 }?.let { setBackgroundDrawableResDisabled(it) }
            backgroundRes.takeIf { it != 0 }?.let { setBackgroundDrawableResEnabled(it) }

            val text = resources.getString(dataModel.buttonText)
            setText(text)
            fillParent()

            setButtonClickListener {
               // When the config has no review, the click does nothing and the interaction is
               // never called.
               dataModel.purchaseReviewDataModel?.let {
                    interaction.onEditClicked(it)
                }
            }
        }

    /**
     * Chosen once at construction: PENDING_REVIEW_DISPLAY gives View.GONE, PAST_REVIEW_DISPLAY
     * gives View.VISIBLE.
     */
    val editButtonVisibility =
        if (dataModel.displayScreen == DisplayScreen.PENDING_REVIEW_DISPLAY) {
            View.GONE
        } else {
            View.VISIBLE
        }

    /**
     * Receives a non-null review, because the button's click listener drops null ones.
     */
    interface HeaderInteraction {
        fun onEditClicked(purchaseReviewDataModel: PurchaseReviewDataModel)
    }
}
