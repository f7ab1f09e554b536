package com.eldaza.browse.browse.models

import com.eldaza.models.responses.browse.BrowseGraphQLResponse

/**
 * The GraphQL browse response a page starts from when it was opened without one: it has no data,
 * so the page requests its first page again.
 */
sealed class BrowseErrorGQLResponse : BrowseGraphQLResponse() {

    object INSTANCE : BrowseErrorGQLResponse()
}
