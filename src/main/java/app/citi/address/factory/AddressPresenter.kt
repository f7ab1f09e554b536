package app.citi.address.factory

import app.mvp.ViperPresenter

/**
 * Presenter for the address step; attachView takes an AddressView and a nullable AddressRouter.
 */
interface AddressPresenter : ViperPresenter<AddressView, AddressRouter> {
    /**
     * Called when user is on the residential info screen and taps the back button. */
    fun onBackClicked()
}
