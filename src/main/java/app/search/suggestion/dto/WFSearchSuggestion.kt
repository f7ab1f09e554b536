package app.search.suggestion.dto

import d.k.g.t.b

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
