/*
 * Declares what the view reads from the presenter: two text inputs, the update button model, the
 * result callbacks and the switch that enables or disables that button.
 */
package app.ugc.reviewerinfo

import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel
import com.eldaza.component.foundational.textinput.TextInputComponent.TextInputViewModel

import app.mvp.ViperPresenter

interface ReviewerInfoPresenter : ViperPresenter<ReviewerInfoView, ReviewerInfoRouter> {

    fun onUpdateReviewerInfoSuccess()
    fun disableUpdateInfoButton()
    fun onCancelClicked()
    fun onUpdateReviewerInfoFailure()

    /** TextInput ViewModels */
    val nameInput: TextInputViewModel
    val locationInput: TextInputViewModel

    /** Button ViewModels */
    val updateInfoViewModel: ButtonViewModel

    var isPersonalInfoSubmitted: Boolean

    fun enableUpdateInfoButton()
}
