package app.cart.checkout

import app.cart.checkout.SetRemovalContentView as BelbeTiaView
import app.mvp.PresenterViewModel

/**
 * Typed on BelbeTiaView, which Cart2Presenter implements.
 */
class Cart2ViewModel : PresenterViewModel<BelbeTiaView>()
