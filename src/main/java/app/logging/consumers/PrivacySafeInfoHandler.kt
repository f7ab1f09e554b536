/*
 * Contract for receiving PrivacySafeInfo and errors as RxJava consumers, setting a transaction id,
 * and applying criteria filter bindings, with applyBindings returning a handler for chaining.
 */
package app.logging.consumers

import app.telemetry.criteria.CriteriaFilterBinding
import app.logging.privacy.PrivacySafeInfo
import io.reactivex.functions.Consumer

interface PrivacySafeInfoHandler {
  fun applyBindings(bindings: Set<CriteriaFilterBinding>): PrivacySafeInfoHandler
  val privacySafeInfoSuccessConsumer: Consumer<PrivacySafeInfo>
  fun setTransactionId(traceId: String?)
  val privacySafeInfoErrorConsumer: Consumer<Throwable>
}
