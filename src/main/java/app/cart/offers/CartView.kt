/*
 * Defines the display side of the cart offers section. It takes ready-made view models for store
 * credit, promotion input, employee discount and rewards, and can be asked to hide the keyboard.
 */
package app.cart.offers

import app.cart.viewmodels.ActionTextItem
import app.cart.viewmodels.PromotionViewModel
import app.cart.viewmodels.StoreCreditPresenter

interface CartView {
    fun updateStoreCredit(viewModel: StoreCreditPresenter)

    fun updatePromotionInputField(viewModel: PromotionViewModel)

    fun updateEmployeeDiscount(viewModel: ActionTextItem)

    fun updateMyRewards(viewModel: ActionTextItem)

    fun dismissKeyboard()
}
