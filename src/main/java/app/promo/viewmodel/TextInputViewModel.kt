/*
 * Exposes the model's phone number as the input text and passes each edit to the listener as a
 * String, without writing it back to the model.
 */
package app.promo.viewmodel

import app.databinding26.base.BaseViewModel
import d.a.j3.phone.model.TextNotificationsDataModel

class TextInputViewModel(dataModel: TextNotificationsDataModel, private val interactions: TextInputListener) : BaseViewModel<TextNotificationsDataModel>(dataModel) {

    val inputText: String get() = dataModel.phoneNumber

    fun onInputTextChanged(input: CharSequence) {
        interactions.onTextChanged(input.toString())
    }

    interface TextInputListener {
        fun onTextChanged(input:String)
    }
}
