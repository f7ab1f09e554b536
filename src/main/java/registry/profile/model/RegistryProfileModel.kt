/*
 * Copies registry fields into an observable profile model. Each value is read once, at
 * construction, from the given registry model.
 */
package registry.profile.model

import android.graphics.Bitmap
import app.databinding26.model.BaseDataModel
import app.registry.product.RegistryModel

open class RegistryProfileModel(registryDataModel: RegistryModel) : BaseDataModel() {
    val registryId = registryDataModel.registryId

    var title: String = registryDataModel.name
    val hashtag = registryDataModel.hashTag
    /**
     * Setting guestNote, couplePhotoUrl or tempPhoto stores the value and then calls notifyChange,
     * so bound views refresh. Changing title does not notify.
     */
    var guestNote = registryDataModel.guestMessage
        set(value) {
            field = value; notifyChange()
        }
    var couplePhotoUrl = registryDataModel.couplePhotoUrl
        set(value) {
            field = value; notifyChange()
        }
    val couplePhotoIreId = registryDataModel.couplePhotoIreId
    val coupleNames: String = registryDataModel.name

    var tempPhoto: Bitmap? = null
        set(value) {
            field = value; notifyChange()
        }

    companion object {
        private const val MAX_NOTE_LENGTH = 200
    }
}
