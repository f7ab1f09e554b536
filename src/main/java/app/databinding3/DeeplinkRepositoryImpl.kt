/*
 * Writes deep links to the DAO off the calling thread: each save runs the insert as a Completable
 * on the subscribeOn scheduler and adds its subscription to one shared CompositeDisposable.
 */
package app.databinding3

import d.a.e.b.deeplinkmodel.DeeplinkDataModel
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import timber.log.Timber

open class DeeplinkRepositoryImpl constructor(
    private val deeplinkDao: DeeplinkDao,
    private val subscribeOn: Scheduler,
    private val observeOn: Scheduler
) : DeeplinkRepository {

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    companion object {
        private const val TAG = "DebugDeeplinkRepository"
    }

    fun saveDeeplink(dataModel: DeeplinkDataModel) {
        // Success is ignored; an insert error is only logged under TAG and never rethrown.
        compositeDisposable.add(Completable.fromCallable { deeplinkDao.insert(dataModel.toEntity()) }
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe(Action { /* no OP */ }, Consumer { Timber.tag(TAG).e(it) })
        )
    }

    fun clear() {
        // Clearing disposes running saves but leaves the container open, so later saves still run.
        compositeDisposable.clear()
    }
}
