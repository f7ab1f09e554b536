/*
 * A binder for a GiftCardOptionsView that adds nothing to ViperViewBinder.
 */
package app.giftcard.viper

import app.mvp.ViperViewBinder

interface GiftCardViewProvider : ViperViewBinder<GiftCardOptionsView> {
}
