/*
 * Router contract whose single navigation action returns to the previous screen.
 */
package d.a.giftcard.amount

import app.mvp.ViperRouter

interface AmountRouter : ViperRouter {

    fun goBack()
}
