/*
 * Holds the gift card options presenter in a PresenterViewModel.
 */
package app.giftcard.viper

import app.mvp.PresenterViewModel

internal class GiftCardPresenterWrapper : PresenterViewModel<GiftCardOptionsPresenter>()
