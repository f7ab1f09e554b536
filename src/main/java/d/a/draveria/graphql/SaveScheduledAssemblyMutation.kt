/*
 * Builds the GraphQL mutation that saves a chosen assembly window for a service provider and
 * reservation key, returning the selected date and a success flag. The repository creates one per
 * save and sends it as a persisted request with its hash.
 */
package d.a.draveria.graphql

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class SaveScheduledAssemblyMutation(
        private var startTimestamp: String,
        private var endTimestamp: String,
        private var serviceProviderId: Int,
        private var reservationKey: String)
    : GraphQlRequest, Serializable {

    /**
     * Only startTimestamp is declared NonEmptyString!; the other variables are plain required
     * types.
     */
    override val query
        get() =
            """mutation SaveScheduledAssembly(${'$'}startTimestamp: NonEmptyString!, ${'$'}endTimestamp: String!, ${'$'}serviceProviderId: Int32!, ${'$'}reservationKey: String!) {
    customer {
        saveScheduledServiceWindow {
            saveServiceWindow(
                input: {
                    window: {
                        startTimestamp: ${'$'}startTimestamp
                        endTimestamp: ${'$'}endTimestamp
                    }
                    serviceProviderId: ${'$'}serviceProviderId
                    reservationKey: ${'$'}reservationKey
                }
            ) {
                selectedDate
                success
            }
        }
    }
}"""

    /**
     * Fixed value, not derived from the query text, that the repository sends as the
     * persisted-query hash.
     */
    override val hash
        get() = "1728b18d1424327a3209e22a8c209b94"

}
