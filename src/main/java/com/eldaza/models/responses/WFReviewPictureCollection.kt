package com.eldaza.models.responses

/**
 * Wraps the review pictures in a BaseResponseWithErrors; the list can be replaced, since it is a
 * var.
 */
data class WFReviewPictureCollection(var pictures: List<WFReviewPicture>) : BaseResponseWithErrors()
