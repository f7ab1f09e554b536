/*
 * Exposes the details model's image value, read once at construction, as warrantyImageUrl for
 * binding.
 */
package d.a.b6.warranty.faq

import app.databinding26.base.BaseViewModel
import d.a.b6.warranty.data.WarrantyDetailsModel

class WarrantyImageBrick(dataModel: WarrantyDetailsModel) : BaseViewModel<WarrantyDetailsModel>(dataModel) {
    val warrantyImageUrl = dataModel.image
}
