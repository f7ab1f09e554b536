/*
 * Fixes ViperView's type parameters to AmountView as presenter and AmountRouter as router.
 */
package d.a.giftcard.amount

import app.mvp.ViperView

interface AmountInteractor : ViperView<AmountView, AmountRouter>
