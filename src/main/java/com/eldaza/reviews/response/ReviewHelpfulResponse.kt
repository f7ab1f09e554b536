/*
 * Gson maps the JSON "success" value into successMessage of this serializable ResponseModel.
 */
package com.eldaza.reviews.response

import app.core.network.model.ResponseModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReviewHelpfulResponse (
    @SerializedName("success") val successMessage: String): ResponseModel, Serializable
