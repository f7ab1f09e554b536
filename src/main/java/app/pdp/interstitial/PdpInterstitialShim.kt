/*
 * Declares an empty marker interface that the router implementation takes as a dependency.
 */
package app.pdp.interstitial

interface PdpInterstitialShim
