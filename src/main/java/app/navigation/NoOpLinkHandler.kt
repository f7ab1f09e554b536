/*
 * Empty PdpInterstitialShim, so each member uses its interface default.
 */
package app.navigation

import app.pdp.interstitial.PdpInterstitialShim

class NoOpLinkHandler : PdpInterstitialShim
