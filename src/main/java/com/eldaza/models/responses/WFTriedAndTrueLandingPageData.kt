package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The Tried and True landing page content, the response of
 * UgcRequests.getTriedAndTrueLandingPageData: the guide to a good review and the FAQ sections.
 */
class WFTriedAndTrueLandingPageData(
    @SerializedName("guideToGoodReview")
    val guideToGoodReview: GuideToGoodReview,

    @SerializedName("faqs")
    val faqs: List<Faq>
) : BrowseSimpleResponse, Serializable
