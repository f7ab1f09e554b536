/*
 * Declares the interstitial presenter contract, which adds a retry action to the base presenter.
 */
package app.pdp.interstitial

import app.mvp.ViperPresenter

interface PdpInterstitialPresenter : ViperPresenter<PdpInterstitialView, PdpInterstitialRouter> {
  fun retry()
}
