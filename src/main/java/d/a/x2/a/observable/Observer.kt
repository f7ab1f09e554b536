package d.a.x2.a.observable

/**
 * Observer receives callback when needed.
 */
interface Observer<D> {
    /**
     * ObservableSubject calls this on its executor thread, not the emitting caller's.
     */
    fun onNext(data: D)
}
