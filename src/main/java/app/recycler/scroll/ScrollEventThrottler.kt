/*
 * Turns bursts of RecyclerView scroll events into single callbacks. Each posted event goes into a
 * PublishSubject and repeated equal events are dropped. Only the last event of a burst reaches
 * onSuccess, once 250 ms pass with no new event; it is delivered on the given scheduler.
 */
package app.recycler.scroll

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class ScrollEventThrottler(
    private val onSuccess: Consumer<ScrollEvent>,
    onError: Consumer<Throwable>,
    observeOn: Scheduler
) {

    private val publishSubject = PublishSubject.create<ScrollEvent>()
    /**
     * The subscription is made when the object is built, so events posted right after construction
     * are already handled. Equality uses the data class fields: the same view with the same dx and
     * dy. After onError runs, the stream ends and later posts go nowhere.
     */
    private val disposable: Disposable = publishSubject
        .distinctUntilChanged()
        .throttleWithTimeout(
            THRESHOLD_MS,
            TimeUnit.MILLISECONDS,
            observeOn
        )
        .subscribe(Consumer { onCallback(it) }, onError)

    private fun onCallback(scrollEvent: ScrollEvent) {
        onSuccess.accept(scrollEvent)
    }

    fun postScrollEvent(scrollEvent: ScrollEvent) {
        publishSubject.onNext(scrollEvent)
    }

    @Suppress("DataClassShouldBeImmutable")
    data class ScrollEvent(
        val recyclerView: RecyclerView,
        val dx: Int,
        val dy: Int
    ) {
        val scrollDx get() = dx
    }

    companion object {
        private const val THRESHOLD_MS = 250L
    }
}
