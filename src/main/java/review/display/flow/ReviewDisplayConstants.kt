/*
 * Holds the saved-state key under which the review card type name is stored.
 */
package review.display.flow

abstract class ReviewDisplayConstants {

    companion object {
        const val KEY_REVIEW_CARD_TYPE = "review_card_type"
    }
}
