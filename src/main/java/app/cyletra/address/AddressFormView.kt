/*
 * Extends ViperPresenter over AddressInfoView and AddressInfoRouter and adds one method that takes
 * an AddressInfo model.
 */
package app.cyletra.address

import app.onboarding.model.AddressInfo
import app.mvp.ViperPresenter

interface AddressFormView : ViperPresenter<AddressInfoView, AddressInfoRouter>  {
    fun setDataModel(dataModel: AddressInfo)
}
