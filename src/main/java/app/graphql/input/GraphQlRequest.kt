package app.graphql.input

/**
 * Base interface for data required to create a persisted GraphQL request:
 * the query text and its hash.
 */
interface GraphQlRequest {
    /**
     * Implement as getters, because PersistedQueryRequest serializes every backing field as a
     * variable.
     */
    val query: String
    val hash: String
}
