/*
 * Builds the fixed display parts of the pending reviews screen from resources, all in the init
 * block. These parts are the header and subtitle texts, a community guidelines action text with
 * its visibility, and the container holding the review list. Every property is a val set in the
 * constructor, and nothing here calls notify, so data binding sees these values as constant. The
 * same interaction object serves both the guidelines callback and the review container, so
 * guideline taps and review actions both reach the interactor.
 */
package pendingreviews.viewmodel

import android.content.res.Resources
import android.view.View
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.ugc.R
import app.ugc.reviews.PurchaseReviewDataModel
import pendingreviews.PendingReviewsInteraction
import ugc.review.container.ReviewDataContainer
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.text.TextComponent
import androidx.databinding.BaseObservable

class PendingReviewsComponentsViewModel(
    private val dataModel: List<PurchaseReviewDataModel>,
    private val resources: Resources,
    private val interaction: PendingReviewsInteraction,
    private val isCurrentStoreWFUS: Boolean,
) : BaseObservable() {

    val headerTextComponent: TextComponent.TextViewModel
    val subHeaderTextComponent: TextComponent.TextViewModel
    val communityGuidelineActionText: ActionTextComponent.ActionTextViewModel
    val communityGuidelinesVisibility: Int
    val dataContainer: ReviewDataContainer

    init {
        // The header keeps the factory's default style, and only its text is set.
        headerTextComponent = TextComponentFactory
            .createTextComponent()
            .apply { text = resources.getString(R.string.ugc_pending_review_page_title) }
        subHeaderTextComponent = TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    TextColor.FontColor.DefaultLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular,
                )
            )
        ).apply {
            this.text = resources.getString(R.string.ugc_pending_review_page_subtitle)
        }
        communityGuidelineActionText = ActionTextComponent.ActionTextViewModel(
            ActionTextStyle(
                drawableColor = TextColor.FontColor.PrimaryLabelFontColor,
                fontAttributes = FontAttributes(
                    fontColor = ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    fontSize = ActionTextStyle.ActionTextFontSize.FontSize1000,
                    fontStyle = ActionTextStyle.ActionTextFontStyle.BaseRegular
                )
            )
        ).apply {
            this.setText(resources.getString(R.string.ugc_pending_review_page_community_guidelines))
            // The page title is read from resources when the action fires, not at construction,
            // and is then passed with the fixed guidelines link.
            setActionCallback {
                val pageTitle = resources.getString(R.string.ugc_domain_community_guideline_page_title)
                interaction.openLinkPage(COMMUNITY_GUIDELINE_LINK, pageTitle)
            }
        }
        // Outside the matching store the guidelines text is removed from the layout entirely
        // (GONE) rather than left as empty space.
        communityGuidelinesVisibility = if (isCurrentStoreWFUS) View.VISIBLE else View.GONE
        // The review list is passed in unchanged, so an empty list gives a container with no
        // review entries, and the null arguments leave its other optional inputs unset.
        dataContainer = ReviewDataContainer(dataModel, null, interaction, null, null)
    }

    companion object {
        private const val PREFIX = "pendingreviews"
        private const val COMMUNITY_GUIDELINE_LINK =
            "https://www.store.example/help/article/community_guidelines/"
    }
}
