package app.pdp.assembly.holder

import com.eldaza.models.responses.graphql.GraphQLProductResponse

/**
 * Holds and broadcasts a [GraphQLProductResponse]
 */
class GraphQLProductHolder : ValueHolder<GraphQLProductResponse>()
