/*
 * Goes back by delegating to the fragment's own onBackPressed handling, with no logic of its own.
 */
package d.a.giftcard.amount

import com.eldaza.giftcard.selectamount.SelectGiftCardAmountFragment

class AmountRouterImpl constructor(private val fragment: SelectGiftCardAmountFragment) : AmountRouter {

    override fun goBack() {
        fragment.onBackPressed()
    }
}
