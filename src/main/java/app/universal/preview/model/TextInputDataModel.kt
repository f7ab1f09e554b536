/*
 * An observable text field model. The floating label and icon are fixed, while setting label
 * notifies bound observers.
 */
package app.universal.preview.model

import app.databinding26.model.BaseDataModel

open class TextInputDataModel(
    open val floatingLabel: String,
    initialLabel: String,
    open val icon: Int
) : BaseDataModel() {

    open var label: String = initialLabel
        set(label) {
            field = label
            notifyChange()
        }
}
