/*
 * Declares the binder through which a style repository receives its interactor.
 */
package giftcard.style

import app.mvp.ViperViewBinder

interface GiftCardStyleInteractorOwner : ViperViewBinder<GiftCardStyleInteractor>
