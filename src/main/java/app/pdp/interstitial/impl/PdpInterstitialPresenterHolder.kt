/*
 * Holds a PdpInterstitialPresenter in a PresenterViewModel and adds nothing of its own.
 */
package app.pdp.interstitial.impl

import app.mvp.PresenterViewModel
import app.pdp.interstitial.PdpInterstitialPresenter

class PdpInterstitialPresenterHolder : PresenterViewModel<PdpInterstitialPresenter>()
