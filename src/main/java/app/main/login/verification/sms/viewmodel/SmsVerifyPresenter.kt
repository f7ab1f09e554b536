/*
 * Connects the SMS code text input to the verification data model and tells the host screen when
 * submit may be enabled. Each edit clears any error, stores the text as the full code and enables
 * submit only at exactly six characters.
 */
package app.main.login.verification.sms.viewmodel

import app.databinding26.base.BaseViewModel
import app.auth.smsverify.model.SmsVerifyDataModel
import app.login.viewmodel.ErrorMessageViewModel
import com.eldaza.component.foundational.textinput.TextInputComponent

class SmsVerifyPresenter(
    smsVerifyDataModel: SmsVerifyDataModel,
    val inputViewModel: TextInputComponent.TextInputViewModel,
    private val interactions: SmsVerifyInteractions
) : BaseViewModel<SmsVerifyDataModel>(smsVerifyDataModel) {

    val errorViewModel = ErrorMessageViewModel()

    init {
        inputViewModel.onChange = { changedText: String ->
            resetInput(null)
            handleCodeChanged(changedText)
        }
        // Sets the initial submit state from the code array: enabled only when all six slots hold
        // non-blank values.
        var filledDigits = 0
        for (digit in dataModel.codeArray) {
            if (!digit.isBlank()) {
                filledDigits++
            }
        }
        interactions.setSubmitEnabled(filledDigits == 6)
    }

    private fun handleCodeChanged(changedText: String) {
        dataModel.fullCode = changedText
        interactions.setSubmitEnabled(changedText.length == 6)
    }
    fun resetInput(errorMessage: String?) {
        // Passing null just clears the error; the onChange handler does this on every edit.
        inputViewModel.errorMessage = null
        inputViewModel.errorMessage = (errorMessage)
    }

    fun clearCode() {
        // Clears both the array and the input text; fullCode is not changed directly here.
        dataModel.codeArray.fill("")
        inputViewModel.text = ("")
    }

    interface SmsVerifyInteractions {
        fun setSubmitEnabled(enabled: Boolean)
    }
}
