/*
 * Writes the CSN id, device id and transaction id of each PrivacySafeInfo it receives into
 * LogFrameworkStarter under fixed keys.
 */
package app.logging.consumers

import d.a.x2.a.observable.Observer
import logging.frontend.LogFrameworkStarter
import app.logging.privacy.PrivacySafeInfo

class PrivacyInfoSubscriber : Observer<PrivacySafeInfo> {

  override fun onNext(data: PrivacySafeInfo) {
    LogFrameworkStarter.apply {
      // A null field is stored as "Unavailable" rather than skipped.
      putString("CSN_ID", data.csnId ?: "Unavailable")
      putString("DEVICE_ID", data.deviceId ?: "Unavailable")
      putString("TXID", data.transactionId ?: "Unavailable")
    }
  }
}
