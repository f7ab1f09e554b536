/*
 * Binds the presenter contract to ViperView over AddressFormView and AddressInfoRouter, adding
 * nothing.
 */
package app.cyletra.address

import app.mvp.ViperView

interface AddressFormPresenter : ViperView<AddressFormView, AddressInfoRouter>
