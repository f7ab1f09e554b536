/*
 * Holds one selectable product option: its id and its name (null becomes empty) come from the
 * WFProductOption, and the selected id can change.
 */
package app.evsarex.bricks.selector

import app.databinding26.model.BaseDataModel
import com.eldaza.models.responses.WFProductOption

open class ProductOptionDataModel internal constructor(
    open val productOption: WFProductOption,
    selectedOptionId: Long
) : BaseDataModel() {

    open val optionId = productOption.optionId
    open val name = productOption.name.orEmpty()
    /**
     * Every assignment calls notifyChange, even with the same id.
     */
    open var selectedOptionId: Long =
        selectedOptionId
        set(selectedOptionId) {
            field = selectedOptionId
            notifyChange()
        }
}
