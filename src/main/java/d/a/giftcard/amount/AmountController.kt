/*
 * Binds PresenterViewModel to AmountView as its presenter type and adds no members.
 */
package d.a.giftcard.amount

import app.mvp.PresenterViewModel

class AmountController : PresenterViewModel<AmountView>()
