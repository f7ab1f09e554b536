/*
 * Describes the GraphQL mutation that deactivates one registry by id. It asks for the success
 * flag, whether funds were converted to credit and whether all items were converted.
 */
package app.registry.settings.graphql

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class RegistryDeactivateMutation(
    private var registryId: Long
) : GraphQlRequest, Serializable {

    /**
     * The backslash before each dollar sign stops Kotlin string templating, so the text keeps the
     * literal $registryId GraphQL variable. The getter rebuilds the string on every access.
     */
    override val query: String get() =
        "mutation registryDeactivateMutation(\$registryId: Int64!) {\n" +
            "  registryMutation: registryDomain{\n" +
            "    deactivate(registryId: \$registryId) {\n" +
            "        success,\n" +
            "        fundsConvertedToCredit\n" +
            "        convertedAllItems\n" +
            "\t\t}\n" +
            "\t}\n" +
            "}"

    override val hash: String get() = "6f1dfd52aa88bee7a5c039e16aeb67ab"
}
