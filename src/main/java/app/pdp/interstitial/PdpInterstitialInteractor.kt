/*
 * Declares the interstitial interactor contract, bound to its presenter and router types.
 */
package app.pdp.interstitial

import app.mvp.ViperView

interface PdpInterstitialInteractor : ViperView<PdpInterstitialPresenter, PdpInterstitialRouter>
