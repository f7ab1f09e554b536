/*
 * Builds the network calls that read, update and deactivate a registry. Each call wraps a GraphQL
 * query or mutation in a PersistedQueryRequest and pairs it with a fixed hash constant and the
 * transaction id from trackingInfo. It returns the Observable produced by the
 * RegistrySettingsRequests service, which the service locator supplies once at construction. Every
 * registry id is widened from Int to Long for the operation, which never loses value.
 */
package app.registry.settings

import app.di.ServiceLocator
import app.graphql.input.PersistedQueryRequest
import app.network.NetworkConfig2
import app.registry.product.RegistryModel
import app.registry.settings.errors.RegistryUpdateInput
import app.registry.settings.graphql.RegistryDeactivateMutation
import app.registry.settings.graphql.RegistryDetailsQuery
import app.registry.settings.graphql.RegistrySettingsMutation
import app.tracking.TransactionToken
import com.eldaza.models.responses.WFResponse
import com.eldaza.registry.settings.network.RegistrySettingsDetailsGraphQLResponse
import com.eldaza.registry.settings.network.RegistrySettingsRequests
import com.eldaza.registry.settings.network.RegistrySettingsUpdateGraphQLResponse
import com.eldaza.registry.settings.privacy.response.DeactivateRegistryGraphQLResponse
import io.reactivex.Observable

open class RegistrySettingsService(
    private val trackingInfo: TransactionToken,
    requestsFactory: ServiceLocator,
    networkConfig: NetworkConfig2,
) {

    private val registrySettingsRequests: RegistrySettingsRequests
    /**
     * Only updateSettings passes this explicit URL; the fetch and deactivate calls do not take
     * one.
     */
    private val secureGraphqlUrl: String

    init {
        // Plain concatenation with no separator added: a host value H becomes H/graphql.
        secureGraphqlUrl = networkConfig.host + GRAPHQL_ENDPOINT
        registrySettingsRequests = requestsFactory.getService(RegistrySettingsRequests::class.java)
    }

    fun fetchSettings(registryId: Int): Observable<WFResponse<RegistrySettingsDetailsGraphQLResponse>> {
        return registrySettingsRequests.fetchRegistrySettings(
            PersistedQueryRequest(RegistryDetailsQuery(registryId.toLong())),
            QUERY_REGISTRY_DETAILS_TEST_MOCK_SHA_CODE,
            trackingInfo.transactionId
        )
    }

    fun updateSettings(
        registryId: Int,
        registryUpdateInput: RegistryUpdateInput,
    ): Observable<WFResponse<RegistrySettingsUpdateGraphQLResponse>> {
        // Unlike the other two calls, this one also passes the explicit GraphQL URL, a true flag
        // and the json format string.
        return registrySettingsRequests.updateRegistrySettings(
            secureGraphqlUrl,
            PersistedQueryRequest(RegistrySettingsMutation(registryId.toLong(), registryUpdateInput)),
            MUTATION_UPDATE_REGISTRY_SETTINGS_SHA_CODE,
            trackingInfo.transactionId,
            true,
            JSON_FORMAT
        )
    }

    fun deactivateRegistry(registryDataModel: RegistryModel):
        Observable<WFResponse<DeactivateRegistryGraphQLResponse>> {

        return registrySettingsRequests.deactivateRegistryGraphQL(
            PersistedQueryRequest(RegistryDeactivateMutation(registryDataModel.registryId.toLong())),
            MUTATION_DEACTIVATE_REGISTRY_SHA_CODE,
            trackingInfo.transactionId
        )
    }

    /**
     * Each hash constant is used by exactly one of the three calls above, alongside its own query
     * or mutation.
     */
    private companion object {
        private const val QUERY_REGISTRY_DETAILS_TEST_MOCK_SHA_CODE = "9c856950eb839c38254cc0f7a7c0b9f8"
        const val GRAPHQL_ENDPOINT = "/graphql"
        private const val MUTATION_UPDATE_REGISTRY_SETTINGS_SHA_CODE = "2c1137c20bf750dc95b3ef79e2c4811c"
        const val JSON_FORMAT = "json"
        private const val MUTATION_DEACTIVATE_REGISTRY_SHA_CODE = "6f1dfd52aa88bee7a5c039e16aeb67ab"
    }
}
