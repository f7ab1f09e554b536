package d.a.x2.a.observable

/**
 * Observable that allows subscription.
 */
interface Observable<D> : Observer<D> {
    /**
     * Observable extends Observer, so onNext on it feeds data to subscribers.
     */
    fun subscribe(observer: Observer<D>)
    fun unsubscribe(observer: Observer<D>)
}
