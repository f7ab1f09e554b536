package app.search.suggestion.dto

import com.google.gson.annotations.SerializedName

/**
 * This is the raw response we get back from the API for a suggestion.
 */
data class WFSearchSuggestion(

    @SerializedName("value")
    val value: String?,

    @SerializedName("className")
    val className: String?,

    @SerializedName("classId")
    val classId: String?
)
