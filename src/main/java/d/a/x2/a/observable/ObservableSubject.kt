/*
 * Fans items out to subscribed observers, running every subscribe, unsubscribe and emission as a
 * task on the given executor instead of the caller's thread, so their relative order follows the
 * executor's scheduling. All tasks share one set whose reference is never replaced.
 */
package d.a.x2.a.observable

import java.util.ConcurrentModificationException
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicReference

/**
 * Allows emission of items to subscribed [Observer]s.
 *
 * Items are emitted on a provided [observeOnExecutor].
 */
open class ObservableSubject<D>(private val observeOnExecutor: ExecutorService) : Observer<D>, Observable<D> {

    private val observers = AtomicReference<MutableSet<Observer<D>>>(mutableSetOf<Observer<D>>())

    private fun removeObserver(observer: Observer<D>) {
        val iterator = observers.get().iterator()
        while (iterator.hasNext()) {
            if (iterator.next() == observer) {
                iterator.remove()
            }
        }
    }

    private fun emitToObservers(data: D) {
        val observersToEmitTo = observers.get()
        try {
            // Iterates a list copy, so changes to the set made after the copy is taken do not
            // affect this emission.
            for (observer in observersToEmitTo.toList()) {
                observer.onNext(data)
            }
        } catch (exception: ConcurrentModificationException) {
            println("Concurrent modification exception. $exception")
        }
    }

    override fun subscribe(observer: Observer<D>) {
        observeOnExecutor.execute {
            val set = observers.get()
            try {
                set.add(observer)
            } catch (exception: ConcurrentModificationException) {
                println("Concurrent modification exception. $exception")
            }
        }
    }

    override fun unsubscribe(observer: Observer<D>) {
        observeOnExecutor.execute { removeObserver(observer) }
    }

    override fun onNext(data: D) {
        // Returns at once; the data reaches observers only when the executor runs the task.
        observeOnExecutor.execute { emitToObservers(data) }
    }
}
