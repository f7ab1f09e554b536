/*
 * Declares one handler per personal-info menu action, plus getDataModel, which the presenter reads
 * once to build its view model.
 */
package account.personalinfo

import app.account.model2.PersonalInfoDataModel
import app.mvp.ViperView

interface PersonalInfoInteractor : ViperView<PersonalInfoPresenter, PersonalInfoRouter> {
    fun onChangeLanguageClicked()
    fun onManagePaymentMethodsClicked()
    fun onEditAddressesClicked()
    fun onChangeCountryClicked()
    fun onUpdateInfoClicked()
    fun getDataModel(): PersonalInfoDataModel
    fun onOblaVikClicked()
}
