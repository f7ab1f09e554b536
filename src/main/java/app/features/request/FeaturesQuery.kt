/*
 * Defines a GraphQL request for the enabled state of named app features on a given OS and app
 * version. The three constructor values match the three variables that the query text declares,
 * and hash returns a fixed string.
 */
package app.features.request

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class FeaturesQuery(
    private val names: List<String>,
    private val app_os: Any, // app_os!
    private val app_version: String // String!
) : GraphQlRequest, Serializable {
    override val query: String
        get() {
        return "query getFeatures(\$names: [String]!, \$app_os: app_os!, \$app_version: String!) {\n  app_features(names: \$names, app_os: \$app_os, app_version: \$app_version) {\n    name\n    enabled\n  }\n}"
    }

    override val hash: String
        get() {
        return "330a112fb5b130b8b379add0ae163d7e"
    }
}
