/*
 * Interactor contract for this screen: load the address list, select one address.
 */
package app.address.find

import app.mvp.ViperView
import com.eldaza.models.responses.WFAddress

interface FindAddressInteractor : ViperView<FindAddressPresenter, FindAddressRouter> {

    fun selectAddress(address: WFAddress)

    fun loadAddresses()
}
