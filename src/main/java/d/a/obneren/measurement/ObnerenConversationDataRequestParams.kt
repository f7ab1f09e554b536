/*
 * Holds the inputs for starting a conversation and, as a RequestKey, serves as
 * ConversationDataGetter's parameter type. Its map getter labels the same values for the error
 * transformer.
 */
package d.a.obneren.measurement

import app.data.loader.key.RequestKey
import app.obneren.ConversationEngine

data class ObnerenConversationDataRequestParams(
    val chatEngineType: ConversationEngine,
    val customerId: String,
    val origin: String,
    val customerFirstName: String,
    val customerLastName: String
) : RequestKey {
    /**
     * The map is rebuilt on every access. The engine appears as its engineType string, and the
     * customer names are included as given.
     */
    val queryParamsMapForInfusingExceptions: Map<String, String>
        get() {
            val engineType = chatEngineType.engineType
            val customerId = customerId
            val origin = origin
            val customerFirstName = customerFirstName
            val customerLastName = customerLastName
            return mapOf(
                "chat engine type" to engineType,
                "customer id" to customerId,
                "origin" to origin,
                "customer first name" to customerFirstName,
                "customer last name" to customerLastName
            )
        }
}
