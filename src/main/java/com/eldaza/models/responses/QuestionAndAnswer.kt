/*
 * Holds a question, its answer and a tracking name as required strings; unlike the other models
 * here, it does not implement Serializable.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName

data class QuestionAndAnswer(
    @SerializedName(value = "answer")
    var answer: String,

    @SerializedName(value = "question")
    var question: String,

    @SerializedName(value = "trackingName")
    var trackingName: String

) : BrowseSimpleResponse
