/*
 * Exposes the transaction token used for legacy tracking calls.
 */
package app.mvp

import app.tracking.TransactionToken

interface TrackingInfoProvider {
    val trackingInfo: TransactionToken
}
