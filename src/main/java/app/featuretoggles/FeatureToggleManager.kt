package app.featuretoggles

import app.lists.rename.logWarning
import logging.frontend.LogFrameworkStarter as Logger
import io.reactivex.Observable
import io.reactivex.Scheduler
import java.util.concurrent.TimeUnit

/**
 * Manages loading and retrieving feature toggles in an easy-to-use interface for consumers.
 */
class FeatureToggleManager(private val preferences: FeatureTogglePreferences,
                           private val repository: FeatureToggleRepository,
                           private val networkThread: Scheduler,
                           private val uiThread: Scheduler) : FeatureTogglesHelper {
  private var featureToggleObservable: Observable<Map<String, Boolean>>? = null

  // Replaced whole on each fetch, so a reader on any thread sees one complete set.
  @Volatile
  private var androidTogglesWithOverridesApplied: Map<String, Boolean> = emptyMap()


  private fun onTogglesFetched(result: Map<String, Boolean>) {
      // Replaced, not merged, so toggles no longer in the result don't linger.
      androidTogglesWithOverridesApplied = result.toMap()
  }

  private fun onFetchError(error: Throwable) {
      Logger.logWarning(TAG, "Error fetching and storing feature toggles", error)
      preferences.lastSyncTimeStamp = 0L
  }

  /**
   * Retrieves a map of all feature toggles.  If no toggles are held in memory, or the last sync
   * is more than a day old, this method combines the repository's toggles with the locally
   * stored ones.  Otherwise it returns the toggles held in memory.
   *
   * @return an observable of all known feature toggles.
   */
  override fun getAllToggleValues(): Observable<Map<String, Boolean>> {
    // Refetch when nothing is in memory or the last sync is more than 24 hours (86,400,000 ms)
    // old.
    return if (androidTogglesWithOverridesApplied.isEmpty() || (System.currentTimeMillis() - preferences.lastSyncTimeStamp) > TimeUnit.HOURS.toMillis(24L)) {
      // Stamped before the fetch finishes; onFetchError resets it to 0 so the next call fetches
      // again.
      preferences.lastSyncTimeStamp = System.currentTimeMillis()
      // combineLatest emits only after both sources have emitted once, so nothing arrives while
      // the repository has no toggles.
      val combinedObservable = Observable.combineLatest(
              repository.getFeatureToggles(),
              preferences.getAllToggles().toObservable(),
              ToggleMapMerger.instance
      ).doOnNext(this::onTogglesFetched)
              .doOnError(this::onFetchError)
              .observeOn(uiThread)
              .subscribeOn(networkThread)
              .publish()
              .autoConnect()

      featureToggleObservable = combinedObservable

      combinedObservable
    } else {
      Observable.just(androidTogglesWithOverridesApplied)
    }
  }

  override fun isToggleEnabled(key: FeatureToggleKey): Boolean {
    // Unknown or not yet loaded keys read as off.
    return androidTogglesWithOverridesApplied[key.toString()] ?: false
  }

  override fun getToggleValueAsObservable(key: FeatureToggleKey): Observable<Boolean> {
    return getAllToggleValues()
            .map(ToggleLookup(key))
  }

  override fun refreshToggles(){
    featureToggleObservable = null
    // An empty map forces the next getAllToggleValues call to refetch.
    androidTogglesWithOverridesApplied = emptyMap()
  }


  companion object {
    private val TAG = FeatureToggleManager::class.java.simpleName
  }
}
