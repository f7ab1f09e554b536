/*
 * Flattens one WFProductOption into the fields a swatch image cell reads. The swatch lookups give
 * null when the swatch, its image or the custom part images are absent, and the selected option id
 * can change.
 */
package app.evsarex.bricks.selector

import app.databinding26.model.BaseDataModel
import com.eldaza.models.responses.WFProductOption

open class SwatchImageDataModel internal constructor(
    open val productOption: WFProductOption,
    selectedOptionId: Long
) : BaseDataModel() {

    open val optionId = productOption.optionId
    open val name = productOption.name
    open val cost = productOption.cost
    open val swatchImageId = productOption.productSwatch?.image?.id
    /**
     * Keeps only the first custom part image; an empty list gives null.
     */
    open val customPartImage = productOption.customPartImages?.firstOrNull()?.image
    open val materialDescription = productOption.productSwatch?.materialDescriptionGql
    /**
     * Unlike ProductOptionDataModel, this calls notifyChange only when the id actually changes.
     */
    open var selectedOptionId: Long = selectedOptionId
        set(selectedOptionId) {
            val shouldNotify = field != selectedOptionId
            field = selectedOptionId
            if (shouldNotify) {
                notifyChange()
            }
        }
}
