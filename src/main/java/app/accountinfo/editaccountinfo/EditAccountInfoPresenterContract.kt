/*
 * Presenter contract that adds model display and back-tap handling to the VIPER presenter.
 */
package app.accountinfo.editaccountinfo

import app.accountinfo.model.CustomerAccountViewModel
import app.mvp.ViperPresenter

interface EditAccountInfoPresenterContract: ViperPresenter<EditAccountInfoView, EditAccountInfoRouter> {
    fun showDataModel(editAccountInformationDataModel: CustomerAccountViewModel)
    fun onBackClicked()
}
