package d.a.x2.a.observable

/**
 * Provides empty implementation of an Observable.
 *
 * Useful as a default then allows [Observer]s to subscribe without emitting data.
 */
class EmptyObservable<D> : Observable<D> {
    /**
     * Subscriptions are discarded, so observers never receive any data from it.
     */
    override fun subscribe(observer: Observer<D>) {}
    override fun unsubscribe(observer: Observer<D>) {}
    override fun onNext(data: D) {}
}
