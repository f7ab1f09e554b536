/*
 * Declares a presenter view model class typed to the gift card style presenter.
 */
package giftcard.style

import app.mvp.PresenterViewModel

class GiftCardStylePresenterBase : PresenterViewModel<GiftCardStylePresenter>()
