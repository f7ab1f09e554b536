package app.entity.mapping

import android.content.res.Resources
import app.databinding3.ArrayIds
import app.databinding3.DeeplinkDao
import d.a.e.b.deeplinkmodel.DeeplinkDataModel
import d.a.e.b.storeddeeplinks.model.StoredDeeplinksDataModel
import app.lists.rename.logError
import com.eldaza.debugoptions.deeplinks.logging.DeepLinksContextualInfoData
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import app.logging.context.ContextualInfo
import logging.frontend.LogFrameworkStarter as Logger

/**
 * Repository implementation class for the stored deeplinks list data model. Retrieves deeplink data
 * from a local database and maps it to a [StoredDeeplinksDataModel].
 * @param deeplinkDao
 * The data access object for the backing stored deeplinks database
 * @param resources
 * Used to read the deeplinks defined in the debug options resources
 * @param subscribeOn
 * The Rx Scheduler to run the database query on
 * @param observeOn
 * The Rx Scheduler that the successful response is posted on
 */
class StoredDeeplinksRepositoryImpl(
    private val deeplinkDao: DeeplinkDao,
    resources: Resources,
    private val subscribeOn: Scheduler,
    private val observeOn: Scheduler
) : DeeplinksRepository {
    companion object {
        private const val TAG = "StoredDeeplinksRepository"
    }

    /**
     * Stores all our disposable subscriptions
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * We want to add some resource deeplinks to the database entries in the UI.
     */
    private val resourceDeeplinks: List<DeeplinkDataModel>

    /**
     * Resource deeplinks are read once here and reused for every load.
     */
    init {
        val deeplinks = resources.getStringArray(ArrayIds.debug_deeplink_deeplinks)
        resourceDeeplinks = deeplinks.map {
            val model = DeeplinkDataModel()
            model.url = it
            model
        }.toList()
    }


    /**
     * Each call adds one subscription, kept until clear. The DAO result is flattened, mapped item
     * by item and collected into one list, so the callback gets exactly one model. On success
     * stored entries come first, then resource ones: 2 stored plus 3 resource gives 5 rows, the
     * stored 2 on top. Without stored entries the list holds only resource deeplinks.
     */
    fun loadDeeplinks(callback: (StoredDeeplinksDataModel) -> Unit) {
        compositeDisposable += deeplinkDao.getDeeplinks()
            .flattenAsObservable { list -> list }
            .map { entity -> DeeplinkDataModel.from(entity) }
            .toList()
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe(
                { deeplinks ->
                    callback(StoredDeeplinksDataModel(deeplinks + resourceDeeplinks))
                },
                { throwable: Throwable ->
                    Logger.logError(
                        ContextualInfo(DeepLinksContextualInfoData.StoredDeeplinksRepository),
                        TAG,
                        "Unable to get the stored Deeplinks. ${throwable.message}",
                        throwable
                    )

                    // On failure the error is logged and the resource deeplinks are still shown,
                    // so the page is never left without entries.
                    callback(StoredDeeplinksDataModel(resourceDeeplinks))
                }
            )
    }

    /**
     * Clears all subscriptions.
     */
    fun clear() {
        // Clear, not dispose, so loadDeeplinks can add new subscriptions afterwards.
        compositeDisposable.clear()
    }
}
