/*
 * Supplies a fixed GraphQL document and a constant hash through the query and hash members of
 * GraphQlRequest. The query reads the me customer record, which includes the names, ids, email,
 * postal code, messages and tried-and-true flags, and it branches on the concrete type of
 * businessProgram.
 */
package app.graphql.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class MeQuery : GraphQlRequest, Serializable {
    /**
     * The string is rebuilt by concatenation on each read. Both inline fragments spread the
     * Account fragment that is defined at the end, so that fragment must stay in the same text.
     * The b2bContact branch also asks for account status, the account manager and contact details,
     * and a businessProgram of any other type yields no fields from either branch.
     */
    override val query: String get() {
        return "query me {\n" +
        "    me {\n" +
        "        customer {\n" +
        "            firstName\n" +
        "            lastName\n" +
        "            customerId\n" +
        "            email\n" +
        "            isDesignServicesDesigner\n" +
        "            preferredDestination {\n" +
        "                postalCode\n" +
        "            }\n" +
        "            onsiteCTAMessages\n" +
        "            businessProgram {\n" +
        "                ... on b2bLead {\n" +
        "                    account {\n" +
        "                        ...Account\n" +
        "                    }\n" +
        "                    applicationStatus\n" +
        "                }\n" +
        "                ... on b2bContact {\n" +
        "                    selectedVerticalExperience {\n" +
        "                        id\n" +
        "                        name\n" +
        "                    }\n" +
        "                    account {\n" +
        "                        ...Account\n" +
        "                        status\n" +
        "                        accountManager{\n" +
        "                            id\n" +
        "                            name\n" +
        "                            phone\n" +
        "                            firstName\n" +
        "                            lastName\n" +
        "                            email\n" +
        "                        }\n" +
        "                        contactInformation {\n" +
        "                            orderSupportNumber\n" +
        "                            orderSupportEmail\n" +
        "                            serviceEmail\n" +
        "                            serviceNumber\n" +
        "                        }\n" +
        "                    }\n" +
        "                    eligibleFeatures\n" +
        "                }\n" +
        "            }\n" +
        "            triedAndTrue {\n" +
        "                isTriedAndTrue\n" +
        "                hasAcceptedTriedAndTrueTerms\n" +
        "            }\n" +
        "        }\n" +
        "    }\n" +
        "}\n" +
        "\n" +
        "fragment Account on businessAccount {\n" +
        "    featureLevel\n" +
        "    vertical {\n" +
        "        id\n" +
        "    }\n" +
        "}\n"
    }

    /**
     * Returns a literal that is not computed from the query, so editing the query text leaves this
     * value unchanged.
     */
    override val hash: String get() {
        return "4339ffb93bc63011979a3374607df336"
    }
}
