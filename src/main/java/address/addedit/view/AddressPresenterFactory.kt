package address.addedit.view

import app.mvp.PresenterViewModel

/**
 * Address Presenter ViewModel
 */

class AddressPresenterFactory : PresenterViewModel<AddressPresenterContract>()
