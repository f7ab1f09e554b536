package app.core.graphql.type

import com.apollographql.apollo.api.ScalarType

/**
 * The GraphQL schema's custom scalars and the class each one is read into.
 */
enum class CustomType(private val typeName: String, private val className: String) : ScalarType {
    ID("ID", "kotlin.String"),
    URL("URL", "kotlin.String");

    override fun typeName(): String = typeName

    override fun className(): String = className
}
