package app.login.sms.request.number

import app.databinding26.base.BaseViewModel
import app.login.sms.request.number.TextInputViewModel.InputValidityListener as NumberInputValidityListener
import sms.request.SmsRequestDataModel

/**
 * View Model used for determining if the text input view is a valid length.
 *
 */
class TextInputViewModel(dataModel: SmsRequestDataModel, private val interactions: InputValidityListener) : BaseViewModel<SmsRequestDataModel>(dataModel) {

    private var number: String = ""

    /**
     * Reports the preset number's validity before any typing; construction throws unless the
     * listener is also a NumberInputValidityListener.
     */
    init {
        (interactions as NumberInputValidityListener).onLengthValidated(dataModel.phoneNumber.length == SmsRequestDataModel.NUM_LENGTH)
        number = dataModel.phoneNumber
    }

    fun getNumber(): String {
        return number
    }

    /**
     * Updates the view model's text tracker
     *
     * @param input the input text
     */
    fun updateNumber(input: CharSequence) {
        val number = input.toString()
        // The model and the tracker are updated together, so getNumber always matches the model.
        dataModel.phoneNumber = number
        interactions.onLengthValidated(number.length == SmsRequestDataModel.NUM_LENGTH)
        this.number = number
    }

    interface InputValidityListener {
        fun onLengthValidated(valid: Boolean)
    }
}
