package app.cart.basket

import app.addressbook.model.AddressDataModel
import app.payment.onboarding.PaymentToken
import com.eldaza.models.responses.WFBasketShipmentsView
import io.reactivex.Observable

/**
 * The basket the app last loaded, with the shipping address and payment token chosen for it and
 * its item count. Screens read it, and observe it to follow changes.
 */
interface BasketProvider {
    fun getCheckoutType(): String

    fun getBasketView(): WFBasketShipmentsView?

    fun setBasketView(basketView: WFBasketShipmentsView?)

    fun getSelectedPaymentToken(): PaymentToken?

    fun setSelectedPaymentToken(selectedPaymentToken: PaymentToken?)

    fun getSelectedShippingAddress(): AddressDataModel?

    fun setSelectedShippingAddress(selectedShippingAddress: AddressDataModel?)

    fun getTotalQuantity(): Int

    fun setTotalQuantity(totalQuantity: Int)

    /**
     * Calls back with whether the session transfer is to be shown.
     */
    fun shouldShowSessionTransfer(callback: (Boolean) -> Unit)

    fun observeBasket(): Observable<BasketRepository.OptionalBasket>

    fun observeBasketItemCount(): Observable<Int>

    /**
     * Forgets the chosen address and payment token and the basket itself.
     */
    fun clearSelections()
}
