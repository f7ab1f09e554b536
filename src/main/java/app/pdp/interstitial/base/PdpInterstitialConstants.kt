/*
 * Declares an abstract class whose companion object holds no members.
 */
package app.pdp.interstitial.base

abstract class PdpInterstitialConstants {
  companion object
}
