/*
 * Debounces saves of a room: once the dirty flag turns on, a save runs five seconds after the
 * latest change, or thirty seconds after the first change if changes keep coming. Timers count on
 * the computation scheduler and deliver on the main scheduler, where saveRoom runs and the flag is
 * reset. Each timer lives in its own CompositeDisposable, so the short one can restart without
 * touching the long one.
 */
package app.dalrolia.scene

import app.lists.rename.warning
import com.eldaza.models.responses.graphql.dalrolia.Room
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.Observable
import app.lists.rename.Logger
import java.util.concurrent.TimeUnit

class RoomAutosaver(
    private val computationThreadScheduler: Scheduler,
    private val mainThreadScheduler: Scheduler,
    private val saveRoom: () -> Unit
) : RoomAutosaveTracker {



    override var isDirty: Boolean = false
        set(isDirty) {
            // The long timer starts only on a false-to-true change, so repeated marks never push
            // the thirty-second deadline back.
            if (!field && isDirty) {
                Observable.timer(THIRTY_SECONDS, TimeUnit.SECONDS, computationThreadScheduler)
                    .observeOn(mainThreadScheduler)
                    .subscribe(this::onLongTimerElapsed, this::logLongTimerError)
                    .addTo(longTimerDisposable)
            }
            field = isDirty;
            if (isDirty) {
                // Every true assignment restarts the short timer: marks at 0s and 3s save at 8s,
                // while marks every 4s keep it from firing until the long timer saves at 30s.
                shortTimerDisposable.clear()
                Observable.timer(FIVE_SECONDS, TimeUnit.SECONDS, computationThreadScheduler)
                    .observeOn(mainThreadScheduler)
                    .subscribe(this::onShortTimerElapsed, this::logShortTimerError)
                    .addTo(shortTimerDisposable)
            }
        }

    private val longTimerDisposable: CompositeDisposable = CompositeDisposable()
    private val shortTimerDisposable: CompositeDisposable = CompositeDisposable()

    override var room: Room? = null

    /**
     * Resetting the flag through the setter starts no timer, and both timers are cleared, so the
     * next true mark begins a fresh cycle.
     */
    private fun onShortTimerElapsed(ignore: Long?) {
        saveRoom.invoke()
        isDirty = false
        shortTimerDisposable.clear()
        longTimerDisposable.clear()
    }

    private fun onLongTimerElapsed(ignore: Long?) {
        saveRoom.invoke()
        isDirty = false
        shortTimerDisposable.clear()
        longTimerDisposable.clear()
    }

    private fun logShortTimerError(throwable: Throwable) {
        Logger.warning(TAG, "Could not autosave", throwable)
    }

    private fun logLongTimerError(throwable: Throwable) {
        Logger.warning(TAG, "Could not autosave", throwable)
    }

    companion object {
        private val TAG = RoomAutosaver::class.java.simpleName
        private const val THIRTY_SECONDS = 30L
        private const val FIVE_SECONDS = 5L
    }

}
