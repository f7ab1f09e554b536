/*
 * Exposes one review's display data: badge name, badge tooltip, photos, and either the original or
 * the translated comment. It also routes the user's actions through HelpfulInteraction. State
 * lives in the ReviewViewModel data model. onHelpfulClicked flips the helpful vote and adjusts the
 * stored count. onExpandToggled switches between original and translated text, and each method
 * tells the interaction what changed.
 */
package app.reviews.ui2

import android.content.res.Resources
import app.cart.model.ProductImageCard
import app.databinding26.base.BaseViewModel
import app.reviews.ui.ReviewViewModel
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.jossandmain.R.drawable as MelneLioResources
import com.eldaza.jossandmain.R.string as MelneLioStrings
import java.util.Locale

class HelpfulViewModel internal constructor(
    dataModel: ReviewViewModel,
    @Transient private val interactions: HelpfulInteraction,
    @Transient private val resources: Resources,
    @Transient private val showSRBRedesignView: Boolean
) : BaseViewModel<ReviewViewModel>(dataModel) {

    /**
     * Set from outside. While it is null, onHelpfulClicked updates only the data model and leaves
     * the button unchanged.
     */
    var helpfulButtonViewModel: ButtonComponent.ButtonViewModel? = null

    val reviewerName: String
        get() = dataModel.getBadgeName(resources)

    val reviewDate: String
        get() = dataModel.getBadgeTooltip(resources)

    fun getIsSRBRedesignShown(): Boolean {
        return showSRBRedesignView
    }

    /**
     * Delegates to the interaction with the review's language code, which the interface allows to
     * be null.
     */
    val isFlagged: Boolean
        get() = interactions.isFlaggedText(dataModel.languageCode)

    /**
     * Only notifies the interaction; unlike onHelpfulClicked it does not change the stored vote or
     * count.
     */
    fun setHelpfulVoted(voted: Boolean) {
        if (voted) {
            interactions.onHelpfulVoted(dataModel.reviewId)
        } else {
            interactions.onHelpfulRemoved(dataModel.reviewId)
        }
    }

    fun onHelpfulClicked() {
        // The new state is reported to the interaction before the data model changes. A review
        // with count 4 that is not marked helpful becomes helpful with count 5, and a second click
        // returns it to 4.
        val isHelpful: Boolean = !dataModel.isReviewHelpful
        val count: Int = dataModel.reviewHelpfulCount

        interactions.onHelpfulStateChanged(dataModel.reviewId, isHelpful)
        dataModel.isReviewHelpful = isHelpful
        dataModel.reviewHelpfulCount = if (isHelpful) count + 1 else count - 1

        // A local copy lets the null check smart-cast the mutable property.
        val helpfulButtonViewModel = this.helpfulButtonViewModel
        if (helpfulButtonViewModel != null) {
            // Button text and icon are derived from the already-updated data model.
            helpfulButtonViewModel.setText(resources.getString(
                MelneLioStrings.melnelio_helpful_format,
                dataModel.reviewHelpfulCount
            ))
            helpfulButtonViewModel.setIconRes(
                if (dataModel.isReviewHelpful) MelneLioResources.melnelio_helpful_check else MelneLioResources.melnelio_helpful_uncheck)
        }
    }

    /**
     * Name of the language a review is translated into: the device's language, English when it is
     * not one the app names.
     */
    val languageNameId: Int
        get() = when (Locale.getDefault().language) {
            // Only language codes are compared, so any German or French region matches.
            Locale.GERMAN.language -> MelneLioStrings.melnelio_language_german
            Locale.FRENCH.language -> MelneLioStrings.melnelio_language_french
            else -> MelneLioStrings.melnelio_language_english
        }

    fun onReportClicked() {
        // Reports by reviewerBadgeId, not reviewId.
        interactions.onReportRequested(dataModel.reviewerBadgeId)
    }

    fun onExpandToggled() {
        // When the comment is translated, it switches back to the original and reports an update.
        // Otherwise it sets the flag and reports an update if translation text is already present,
        // or calls onHelpfulAdded if it is not.
        val currentState: Boolean = dataModel.isCommentTranslated
        if (currentState) {
            dataModel.isCommentTranslated = false
            dataModel.resetCommentText()
            interactions.onHelpfulUpdated(dataModel.reviewId)
        } else {
            dataModel.isCommentTranslated = true
            val hasTranslation: Boolean = dataModel.productCommentsTranslation.isNotEmpty()
            if (hasTranslation) {
                dataModel.resetCommentText()
                interactions.onHelpfulUpdated(dataModel.reviewId)
            } else {
                interactions.onHelpfulAdded(dataModel.reviewId)
            }
        }

        // Called after either branch, so every toggle ends with a count-changed notice.
        interactions.onHelpfulCountChanged(dataModel.reviewId)
    }

    /**
     * Hidden reviews report not visible.
     */
    override fun isVisible(): Boolean
        = !dataModel.isHidden

    val commentCount: Int
        get() = interactions.getCommentCountValue()

    val photoItems: List<ProductImageCard>
        get() = dataModel.getPhotoItems(resources)

    /**
     * Needs both the flag and non-empty translation text. Right after onExpandToggled sets the
     * flag with no translation stored, the original comment still shows.
     */
    val reviewText: CharSequence?
        get() = if (dataModel.isCommentTranslated
            && dataModel.productCommentsTranslation.isNotEmpty()
        ) dataModel.productCommentsTranslation else dataModel.reviewComments

    interface HelpfulInteraction {
        fun onHelpfulVoted(reviewId: Int)
        fun onHelpfulRemoved(reviewId: Int)
        fun onHelpfulAdded(reviewId: Int)
        fun onHelpfulUpdated(reviewId: Int)
        fun onHelpfulCountChanged(reviewId: Int)
        fun onHelpfulStateChanged(reviewId: Int, isVoted: Boolean)
        fun onReportRequested(badgeId: Int)
        fun getCommentCountValue(): Int
        fun isFlaggedText(language: String?): Boolean
    }
}
