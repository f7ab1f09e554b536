/*
 * Plain holder for the header inputs; as a data class, its equality and copy cover all seven
 * fields.
 */
package zalrelia.profile

import app.databinding26.model.BaseDataModel
import app.registry.product.RegistryModel

data class ZalreLiaProfileHeaderDataModel(
    val registryId: Int,
    val listId: Long,
    val name: String,
    val isPublic: Boolean,
    val couplePhotoId: Int,
    val itemCount: Int,
    val registryDataModel: RegistryModel,
) : BaseDataModel()
