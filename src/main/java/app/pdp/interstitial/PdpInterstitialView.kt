/*
 * Declares the interstitial view as back-navigable list content, with no members of its own.
 */
package app.pdp.interstitial

import app.lce.layout.ListContentView
import app.mvp.TransactionBackNavigable

interface PdpInterstitialView : TransactionBackNavigable, ListContentView
