/*
 * Declares an empty repository contract; PdpInterstitialRepositoryImpl supplies the fetch and
 * clear methods.
 */
package app.pdp.interstitial

interface PdpInterstitialRepository {
}
