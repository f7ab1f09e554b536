/*
 * Turns a stream of CSN ids into PrivacySafeInfo values, each pairing the id with the device id.
 * Each value goes first to the handler's success consumer and then to subscribers of this
 * Observable. The subscription to observeCsnId starts as soon as an instance is built, and it both
 * subscribes and observes on the background scheduler. Errors from that stream go to the handler's
 * error consumer. Subscribers are attached to a PublishSubject, so they receive only values
 * emitted after they subscribe.
 */
package app.telemetry

import app.locale.CsnIdRepository
import app.logging.consumers.PrivacySafeInfoHandler
import app.logging.privacy.PrivacySafeInfo
import app.logging.privacy.PrivacySafeMarker
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.functions.Consumer

class PrivacySafeInfoSource constructor(
        private val csnIdProvider: CsnIdRepository,
        private val deviceId: String,
        private val backgroundThreadScheduler: Scheduler,
        private val loggerFacade: PrivacySafeInfoHandler
) : Observable<PrivacySafeInfo>(), PrivacySafeMarker {

    private val privacySafeInfoSuccessRelayConsumer =
            PrivacySafeInfoRelay(loggerFacade.privacySafeInfoSuccessConsumer)

    /**
     * A PublishSubject replays nothing, so values relayed before an observer attaches never reach
     * that observer.
     */
    private val subject = io.reactivex.subjects.PublishSubject.create<PrivacySafeInfo>()

    /**
     * This is declared after the relay and the subject so both are set when subscribe runs; placed
     * above them, a null relay would be passed here.
     */
    private var csnIdObserverDisposable =
            csnIdProvider.observeCsnId()
                    .subscribeOn(backgroundThreadScheduler)
                    .observeOn(backgroundThreadScheduler)
                    .subscribe(
                            privacySafeInfoSuccessRelayConsumer,
                            loggerFacade.privacySafeInfoErrorConsumer
                    )

    // Observers are attached to the internal subject; a null observer is ignored.
    public override fun subscribeActual(observer: Observer<in PrivacySafeInfo>?) {
        if (observer != null) {
            subject.subscribe(observer)
        }
    }

    // Pairs each received CSN id with the device id and passes the result on.
    inner class PrivacySafeInfoRelay constructor(
            private val consumerToRelayTo: Consumer<PrivacySafeInfo>
    ) : Consumer<Any> {
        /**
         * A null value produces nothing, and a non-null value that is not a String makes the cast
         * throw.
         */
        override fun accept(any: Any?) {
            (any as String?)?.let {
                val privacySafeInfo = PrivacySafeInfo(it, deviceId)
                consumerToRelayTo.accept(privacySafeInfo)
                // The handler receives the value before subscribers do, so subscribers can rely on
                // it having been logged first.
                subject.onNext(privacySafeInfo)
            }
        }
    }
}
