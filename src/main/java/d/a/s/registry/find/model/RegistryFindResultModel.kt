/*
 * Copies the sort value, total count and registry list from a registry search connection response
 * when it is built.
 */
package d.a.s.registry.find.model

import app.databinding26.model.BaseDataModel
import com.eldaza.registry.find.network.response.RegistryFindGraphQLResponse
import com.eldaza.registry.network.response.Registry

class RegistryFindResultModel(response: RegistryFindGraphQLResponse.RegistryConnection) : BaseDataModel() {
    private val sortValue: Int = response.sort
    val registriesCount: Int = response.registriesCount
    val registryFindItems: List<Registry> = response.registries
}
