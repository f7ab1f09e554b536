package app.search.suggestion.dto

import com.google.gson.annotations.SerializedName as b

/**
 * This is the raw response we get back from the API for a suggestion.
 */
data class WFSearchSuggestion(

    @b("value")
    val value: String?,

    @b("className")
    val className: String?,

    @b("classId")
    val classId: String?
)
