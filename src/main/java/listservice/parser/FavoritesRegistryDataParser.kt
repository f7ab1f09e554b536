/*
 * Turns a registry GraphQL response into a FavoritesRegistryDataModel built from the first
 * registry in its connection, throwing ParsingException when the response, any nested level or
 * that first registry is absent.
 */
package listservice.parser

import com.eldaza.errors.wrapped.ParsingException
import com.eldaza.models.responses.WFResponse
import com.eldaza.registry.network.response.RegistryGraphQLResponse
import d.a.v2.listmodels.FavoritesRegistryDataModel

/**
 * Parser for favorites data.
 */
class FavoritesRegistryDataParser constructor() {

    /**
     * The first registry of the response's connection; any missing level means no registry.
     */
    @Throws(ParsingException::class)
    fun parse(response: WFResponse<RegistryGraphQLResponse>?): FavoritesRegistryDataModel {
        // getOrNull(0) makes an empty registries list fail the same way as a null one, with the
        // no-registry message.
        val registry = response?.response?.data?.registryConnection?.registries?.getOrNull(0)
            ?: throw ParsingException(TAG, NO_REGISTRY_FOUND_ERROR_MESSAGE, Throwable())
        return FavoritesRegistryDataModel(registry)
    }

    companion object {
        private const val NO_REGISTRY_FOUND_ERROR_MESSAGE = "No Registry found"
        private const val TAG = "FavoritesRegistryDataParser"
    }
}
