package d.a.x2.a.observable

/**
 * Provides no-op for an Observer.
 */
open class NoOpObserver<D> : Observer<D> {
    /**
     * Discards every item; DataReceiver falls back to this when given null.
     */
    override fun onNext(data: D) {
    }
}
