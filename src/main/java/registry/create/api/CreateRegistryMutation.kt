/*
 * Defines a GraphQL mutation named createRegistry that creates a registry and asks for the new
 * registry's fields in the same response. The class meets GraphQlRequest through two read-only
 * properties: query returns the operation text, and hash returns a fixed string sent with it.
 * Because it is Serializable, an instance can be passed or stored wherever that interface is
 * required.
 */
package registry.create.api

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * Has no constructor parameters and no state, so both properties return the same values for every
 * instance.
 */
class CreateRegistryMutation : GraphQlRequest, Serializable {
    /**
     * The operation declares no variables, so create runs with no input from the client. The
     * response nests the result under the aliases registryMutation and then registry, so any
     * parser must read those keys rather than registryDomain and create. The string is rebuilt by
     * concatenation on each read.
     */
    override val query: String get() {
        return "mutation createRegistry {\n" +
                "  registryMutation: registryDomain {\n" +
                "    registry: create {\n" +
                "      id\n" +
                "      type\n" +
                "      name\n" +
                "      isPublic\n" +
                "      isPublishable\n" +
                "      isSearchable\n" +
                "      guestCount\n" +
                "      hashtag\n" +
                "      eventDate\n" +
                "      urlSlug\n" +
                "      guestMessage\n" +
                "      coverPhoto {\n" +
                "        id\n" +
                "      }\n" +
                "      couplePhoto {\n" +
                "        id\n" +
                "      }\n" +
                "      items {\n" +
                "        id\n" +
                "        type\n" +
                "      }\n" +
                "      checklist {\n" +
                "        categories {\n" +
                "          id\n" +
                "          name\n" +
                "          children {\n" +
                "            id\n" +
                "            name\n" +
                "          }\n" +
                "        }\n" +
                "      }\n" +
                "      currentAddress {\n" +
                "        id\n" +
                "        fullName\n" +
                "        address1\n" +
                "        address2\n" +
                "        city\n" +
                "        postalCode\n" +
                "        phone\n" +
                "      }\n" +
                "      futureAddress {\n" +
                "        effectiveDate\n" +
                "        address {\n" +
                "          id\n" +
                "          fullName\n" +
                "          address1\n" +
                "          address2\n" +
                "          city\n" +
                "          postalCode\n" +
                "          phone\n" +
                "        }\n" +
                "      }\n" +
                "      giftCardEnabled\n" +
                "      recipients {\n" +
                "        id\n" +
                "        firstName\n" +
                "        lastName\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}\n"
    }

    /**
     * This is a constant and stays the same when the query text above is edited; callers get
     * exactly this value for every request.
     */
    override val hash: String
        get() = "51d8b0204aa4cf00a355dc27a70e7e6d"
}
