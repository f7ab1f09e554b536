/*
 * Contract for the address step's interactor, bound to its presenter and router types.
 */
package app.citi.address.factory

import app.mvp.ViperView

interface AddressInteractor : ViperView<AddressPresenter, AddressRouter>
