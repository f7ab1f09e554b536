package com.klarna.mobile.sdk.core.natives.cardscan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.klarna.mobile.createAnalyticsEvent
import app.core.analytics.EventType
import app.cardscan.manager.CreditCardData
import app.cardscan.manager.CreditCardManager
import com.klarna.mobile.trackAnalyticsEvent
import d.j.a.a.d_2

/**
 * An activity that is used to listen for result from `KlarnaCardScanActivity`. It then starts the `KlarnaCardScanActivity` and closes itself once the result is received.
 */
class KlarnaCardScanStartActivity : Activity() {

    /**
     * Method that is called when the activity is started.
     * This activity is used to listen for result from `KlarnaCardScanActivity`, starts the `KlarnaCardScanActivity` right away and closes itself once the result is received.
     * @param [savedInstanceState] the activity state.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        d_2.d(this)
        if (savedInstanceState != null) return

        val klarnaCardScanIntent = Intent(this, KlarnaCardScanActivity::class.java)
        if (intent != null) {
            // Extras from the caller are forwarded so the scan activity receives the same options.
            klarnaCardScanIntent.putExtras(intent)
        }
        // This is set after the extras are copied, so any apiKey passed by the caller is replaced
        // with null.
        klarnaCardScanIntent.putExtra("apiKey", null as String?)
        // onActivityResult only acts on this same request code, so keep the two values in sync.
        startActivityForResult(klarnaCardScanIntent, 51234)
    }

    /**
     * Callback that is called when KlarnaCardScanActivity returns a result.
     * This activity should be finished right after that, as it exists only to start the KlarnaCardScanActivity
     * @param [requestCode] the request code.
     * @param [resultCode] the result code.
     * @param [data] the intent used to receive information from card scan.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for any other request code are ignored and do not finish this activity.
        if (requestCode == 51234) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val creditCardData = data?.let {
                        val cardNumber =
                            it.getStringExtra("cardNumber")
                        val expiryMonth =
                            it.getStringExtra("expiryMonth")
                        val expiryYear =
                            it.getStringExtra("expiryYear")
                        // An empty or missing card number yields no card data, even when expiry
                        // fields were returned.
                        if (!TextUtils.isEmpty(cardNumber)) {
                            CreditCardData(
                                cardNumber = cardNumber,
                                expiryMonth = expiryMonth,
                                expiryYear = expiryYear,
                                cvv = null,
                            )
                        } else {
                            null
                        }
                    }

                    creditCardData?.let {
                        if (!it.cardNumber.isNullOrBlank()) {
                            trackAnalyticsEvent(createAnalyticsEvent(null, EventType.CARD_SCANNING_SUCCESS))
                        }
                        // Expiry detection is reported only when both month and year are
                        // non-blank.
                        if (!it.expiryYear.isNullOrBlank() && !it.expiryMonth.isNullOrBlank()) {
                            trackAnalyticsEvent(createAnalyticsEvent(null, EventType.CARD_SCANNING_EXPIRATION_DETECTED))
                        }
                    }

                    // cardData is overwritten on every result of this request, so data from an
                    // earlier scan never remains.
                    CreditCardManager.instance.cardData = creditCardData
                }

                Activity.RESULT_CANCELED -> {
                    trackAnalyticsEvent(
                        createAnalyticsEvent(null, EventType.CARD_SCANNING_CLOSED_BY_USER)
                    )

                    CreditCardManager.instance.cardData = null
                }

                // The camera permission was rejected
                51000 -> {
                    trackAnalyticsEvent(
                        createAnalyticsEvent(null, EventType.CARD_SCANNING_PERMISSION_REJECTED)
                    )

                    CreditCardManager.instance.cardData = null
                }

                else -> {
                    // Any other result code clears the card data without an analytics event.
                    CreditCardManager.instance.cardData = null
                }
            }

            // finish runs only after cardData has been set, whatever the result code was.
            finish()
        }
    }
}
