package com.eldaza.models.responses.browse

import com.eldaza.models.responses.graphql.GraphQLResponse
import com.eldaza.models.responses.graphql.GraphQLResponseData

/**
 * A browse page as the GraphQL browse query returns it. Depending on how the page was reached,
 * its products sit under the category, the keyword search, a closeout or an event
 * ([GraphQLResponseData]); each of those holds a [com.eldaza.models.responses.Browse] node.
 */
open class BrowseGraphQLResponse : GraphQLResponse(), BrowseResponse
