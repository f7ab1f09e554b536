/*
 * Data model wrapping one GuideToGoodReview. Equality and hash code depend only on that wrapped
 * value, so two instances holding equal guides compare equal. toString labels the object
 * TriedAndTrueGuideToGoodReviewSectionDataModel.
 */
package app.ugc.triedandtrue

import app.databinding26.model.BaseDataModel
import com.eldaza.models.responses.GuideToGoodReview

open class GuideToGoodReviewDataModel(val goodReview: GuideToGoodReview): BaseDataModel() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GuideToGoodReviewDataModel) return false

        if (goodReview != other.goodReview) return false

        return true
    }

    override fun hashCode(): Int {
        return goodReview.hashCode()
    }

    override fun toString(): String {
        return "TriedAndTrueGuideToGoodReviewSectionDataModel(goodReview=${goodReview})"
    }
}
