/*
 * Describes the GraphQL mutation that applies a registry update. It declares a registry id of type
 * Int64! and an input of type RegistryUpdateInput!, and passes both to update. The response
 * selection asks for the updated registry's id, name and recipients, its event date, its current
 * and future addresses with their states, its visibility and shipping flags, and its gift card
 * flag. It also asks for an errors list of message, field and code. The request text uses escaped
 * dollar signs for these variables, and the getter rebuilds it on each access.
 */
package app.registry.settings.graphql

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * input is typed Any, so the compiler does not check it against the RegistryUpdateInput shape the
 * query declares. Callers must pass an object of that shape.
 */
class RegistrySettingsMutation(private var registryId: Long, private var input: Any) : GraphQlRequest, Serializable {

    /**
     * The gift card state is selected here as giftCardEnabled, while the details query selects
     * showGiftCard, so code that reads both responses must use each name.
     */
    override val query: String get() =
        "mutation RegistrySettingsMutation (\$registryId: Int64!, \$input: RegistryUpdateInput!) {\n" +
            "    customer {\n" +
            "        registry {\n" +
            "            update(registryId: \$registryId, input: \$input) {\n" +
            "                id\n" +
            "                name\n" +
            "                recipients {\n" +
            "                    id\n" +
            "                    firstName\n" +
            "                    lastName\n" +
            "                }\n" +
            "                eventDate\n" +
            "                currentAddress {\n" +
            "                    fullName\n" +
            "                    id\n" +
            "                    address1\n" +
            "                    address2\n" +
            "                    city\n" +
            "                    state {\n" +
            "                        id\n" +
            "                        shortName\n" +
            "                    }\n" +
            "                    postalCode\n" +
            "                    phone\n" +
            "                }\n" +
            "                futureAddress {\n" +
            "                    address {\n" +
            "                        fullName\n" +
            "                        id\n" +
            "                        address1\n" +
            "                        address2\n" +
            "                        city\n" +
            "                        state {\n" +
            "                            id\n" +
            "                            shortName\n" +
            "                        }\n" +
            "                        postalCode\n" +
            "                        phone\n" +
            "                    }\n" +
            "                    effectiveDate\n" +
            "                }\n" +
            "                isPublic\n" +
            "                isPublishable\n" +
            "                isSearchable\n" +
            "                isControlledShippingEnabled\n" +
            "                giftCardEnabled\n" +
            "                errors{\n" +
            "                    message\n" +
            "                    field\n" +
            "                    code\n" +
            "                }\n" +
            "            }\n" +
            "        }\n" +
            "    }\n" +
            "}"

    /**
     * A fixed value shared by all instances, independent of registryId and input.
     */
    override val hash: String get() = "2c1137c20bf750dc95b3ef79e2c4811c"
}
