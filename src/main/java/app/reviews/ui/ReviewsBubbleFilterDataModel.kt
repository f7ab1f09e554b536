/*
 * Holds a list of review bubble filter responses as a BaseDataModel.
 */
package app.reviews.ui

import app.databinding26.model.BaseDataModel
import com.eldaza.models.responses.WFReviewBubbleFilterResponse

data class ReviewsBubbleFilterDataModel(val bubbleFilterResponses: List<WFReviewBubbleFilterResponse>): BaseDataModel()
