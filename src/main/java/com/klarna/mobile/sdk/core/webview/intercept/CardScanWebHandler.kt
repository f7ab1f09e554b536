/*
 * Answers WebView card-scanning requests: it reports whether scanning is supported, and for a scan
 * request it starts KlarnaCardScanStartActivity and blocks the calling thread on a latch. It
 * registers itself as a CreditCardManager observer, so onCardDataChanged stores a CardScanResult
 * in the shared response field and releases the latch. createScanCardResponse then builds the
 * reply from that field.
 */
package com.klarna.mobile.sdk.core.webview.intercept

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.webkit.WebResourceResponse
import com.klarna.mobile.createErrorEvent
import com.klarna.mobile.createEvent
import com.klarna.mobile.logError
import app.core.analytics.EventType
import com.klarna.mobile.sdk.core.communication.CardScanResult
import sdk.component.SdkComponent
import com.klarna.mobile.sdk.core.natives.cardscan.KlarnaCardScanStartActivity
import sdk.config.manager.ConfigManager
import app.cardscan.manager.CreditCardData
import app.cardscan.manager.CreditCardListener
import app.cardscan.manager.CreditCardManager
import com.klarna.mobile.trackEvent
import d.j.a.a.d_2
import java.util.concurrent.CountDownLatch

/**
 * Handles card scanning related requests from the communication layer and returns a response back to the WebView.
 */
internal open class CardScanWebHandler(parentComponent: SdkComponent?, val context: Context) :
    CardScanWebViewClient(parentComponent), CreditCardListener {

    /**
     * One-shot gate between a waiting scan request and the card data callback. A CountDownLatch
     * cannot be reset, so a spent one is replaced before each wait.
     */
    var latch = CountDownLatch(1)

    /**
     * Written by onCardDataChanged and read by the request thread once the latch opens.
     */
    var response: CardScanResult? = null

    override fun createCardScanEnabledResponse(callbackId: String): WebResourceResponse? {
        return createCardScanSupportResponse(callbackId, isCardScanningSupported())
    }

    override fun createScanCardResponse(callbackId: String): WebResourceResponse? {
        if (!isCardScanningSupported()) {
            return null
        }

        // Clears any earlier scan's result, so a failed start never returns stale card data.
        response = null
        try {
            trackEvent(createEvent(EventType.CARD_SCANNING_REQUESTED))

            // Register this handler to listen for card data change
            val creditCardManager = CreditCardManager.instance
            // Registers only once, so repeated scans do not add duplicate observers.
            if (!creditCardManager.observers.contains(this)) {
                creditCardManager.observers.add(this)
            }

            d_2.d(context)

            val intent = Intent(context, KlarnaCardScanStartActivity::class.java)
            context.startActivity(intent)

            // After a previous scan the latch is at zero and would not block, so a fresh one is
            // made.
            if (latch.count == 0L) {
                latch = CountDownLatch(1)
            }
            // Blocks with no timeout until onCardDataChanged counts the latch down.
            latch.await()
        } catch (th: Throwable) {
            val errorMessage = "Failed to start card scanning, exception: ${th.message}"
            logError(errorMessage)
            trackEvent(
                createErrorEvent(
                    "failedToProcessCardScanning",
                    errorMessage
                )
            )
        }

        // The response is still null here if the start failed before any card data arrived.
        return createCardScanningResponse(callbackId, response)
    }

    /**
     * Null card data still becomes a result with every field null, so a cancelled or failed scan
     * gets a reply. The latch is counted down even if building the result throws, which releases
     * the waiting request.
     */
    override fun onCardDataChanged(cardData: CreditCardData?) {
        try {
            response = if (cardData != null) {
                CardScanResult(
                    null,
                    cardData.cardNumber,
                    cardData.expiryMonth,
                    cardData.expiryYear,
                    cardData.cvv
                )
            } else {
                CardScanResult(null, null, null, null, null)
            }
        } catch (cause: Throwable) {
            val errorMessage = "Failed to create card scanning result response, exception: ${cause.message}"
            logError(errorMessage)
            trackEvent(
                createErrorEvent(
                    "failedToProcessCardScanning",
                    errorMessage
                )
            )
        }

        latch.countDown()
    }

    /**
     * All three checks must pass: the "card-scanning" API feature at version 1, the card scanning
     * flag in the config asset, and a camera on the device. Evaluation stops at the first failing
     * check, and any exception gives false.
     */
    fun isCardScanningSupported(): Boolean {
        var isFeatureAvailable = false

        try {
            isFeatureAvailable = apiFeaturesManager?.isFeatureEnabled("card-scanning", 1) == true &&
                    (configManager ?: ConfigManager.getInstance(null)).loadAsset()?.isCardScanningEnabled() == true &&
                    context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)
        } catch (th: Throwable) {
            val errorMessage = "Failed to check if card scanning is supported, exception: ${th.message}"
            logError(errorMessage)
            trackEvent(
                createErrorEvent(
                    "failedToCheckIfCardScanningIsSupported",
                    errorMessage
                )
            )
        }

        return isFeatureAvailable
    }
}
