/*
 * Describes the GraphQL query that loads one registry's settings. For the signed-in customer, it
 * fetches the preferred country with that country's states. For the registry, it fetches the
 * recipients, the event date, the current and future addresses with their states, and the
 * visibility, shipping and gift card flags. The registry is picked through the $registryId
 * variable, declared as Int64!, and results come back as a registries list under registry. The
 * escaped dollar signs keep the variable name literal in the Kotlin string.
 */
package app.registry.settings.graphql

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * registryId is a Long, which fits the Int64 variable type. The query text never embeds the value
 * itself, only the variable name.
 */
class RegistryDetailsQuery(
    private var registryId: Long
) : GraphQlRequest, Serializable {

    /**
     * The escaped dollar signs keep $registryId literal instead of making it a Kotlin template.
     * The leading spaces and newlines only format the text, and the getter rebuilds the string on
     * each access.
     */
    override val query: String get() =
        "query getRegistryDetails(\$registryId: Int64!) {\n" +
            "    me {\n" +
            "        customer {\n" +
            "            preferredDestination {\n" +
            "                country {\n" +
            "                    states {\n" +
            "                        id\n" +
            "                        shortName\n" +
            "                        longName\n" +
            "                    }\n" +
            "                }\n" +
            "            }\n" +
            "        }\n" +
            "    }\n" +
            "    registry(input: {id: \$registryId}) {\n" +
            "        registries {\n" +
            "            id\n" +
            "            recipients {\n" +
            "                id\n" +
            "                firstName\n" +
            "                lastName\n" +
            "            }\n" +
            "            eventDate\n" +
            "            currentAddress {\n" +
            "                fullName\n" +
            "                id\n" +
            "                address1\n" +
            "                address2\n" +
            "                city\n" +
            "                state {\n" +
            "                    id\n" +
            "                    shortName\n" +
            "                }\n" +
            "                postalCode\n" +
            "                phone\n" +
            "            }\n" +
            "            futureAddress {\n" +
            "                address {\n" +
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
            "                effectiveDate\n" +
            "            }\n" +
            "            isPublic\n" +
            "            isPublishable\n" +
            "            isControlledShippingEnabled\n" +
            "            showGiftCard\n" +
            "            isSearchable\n" +
            "        }\n" +
            "    }\n" +
            "}"

    /**
     * A fixed value, the same for every instance whatever registryId holds.
     */
    override val hash: String get() = "9c856950eb839c38254cc0f7a7c0b9f8"
}
