/*
 * Supplies the ReviewCardType for the review display screen through dependency injection. It reads
 * the type from the fragment returned by an injected provider. Because fragmentProvider is
 * injected as a field, get() works only after injection has run.
 */
package review.display.flow

import app.mvp.PresenterViewModel
import com.eldaza.ugc.reviewpurchases.reviewdisplay.ReviewDisplayFragment
import ugc.review.container.ReviewCardType
import review.display.flow.ReviewDisplayConstants.Companion.KEY_REVIEW_CARD_TYPE
import javax.inject.Inject
import javax.inject.Provider

class ReviewCardTypeProvider @Inject constructor() : Provider<ReviewCardType> {

    /**
     * Must be injected before get() is called; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var fragmentProvider: Provider<ReviewDisplayFragment>

    override fun get() = provideReviewCardType(fragmentProvider.get())

    companion object {
        // Falls back to the card type saved in the retained state, then to pending reviews.
        @JvmStatic
        fun provideReviewCardType(fragment: ReviewDisplayFragment) =
            fragment.reviewCardType ?: ReviewCardType.valueOf(
                (fragment.retainedState as PresenterViewModel<*>?)?.let { it.getSavedState<String>(KEY_REVIEW_CARD_TYPE) }
                    ?: ReviewCardType.PENDING_REVIEW.name
            )
    }
}
