/*
 * Keeps locally stored toggle values and the last sync time in two separate private preference
 * files, each opened lazily on first use; the toggle values come back as a Single that builds the
 * map only when it is subscribed.
 */
package app.featuretoggles

import android.content.Context
import io.reactivex.Single

/**
 * Handles the management of feature toggle data stored locally.
 */
open class FeatureTogglePreferences(context: Context) : LocalFeatureToggleSource {
  private val lastFeatureToggleSyncTimeStamp by lazy {
    context.getSharedPreferences(FEATURE_TOGGLE_TIME_STAMP, Context.MODE_PRIVATE)
  }

  override fun getAllToggles(): Single<Map<String, Boolean>> {
    return Single.fromCallable {
      // Every key in the toggle file becomes one entry, and an empty file gives an empty map.
      sharedPreferences.all.keys.associate { toggleKey ->
        toggleKey to sharedPreferences.getBoolean(toggleKey, false)
      }
    }
  }

  val sharedPreferences by lazy {
    context.getSharedPreferences(FEATURE_TOGGLE_PREFERENCES, Context.MODE_PRIVATE)
  }

  /**
   * Reads 0 when never written, so an unset stamp counts as older than any age limit; apply()
   * updates memory at once and writes to disk later.
   */
  open var lastSyncTimeStamp: Long
    get() = lastFeatureToggleSyncTimeStamp.getLong(LAST_FEATURE_TOGGLE_SYNC_TIMESTAMP, 0L)
    set(value) {
      val editor = lastFeatureToggleSyncTimeStamp.edit()
      editor.putLong(LAST_FEATURE_TOGGLE_SYNC_TIMESTAMP, value)
      editor.apply()
    }

  companion object {
    private const val FEATURE_TOGGLE_PREFERENCES = "featureToggles"
    private const val FEATURE_TOGGLE_TIME_STAMP = "featureTogglesTimeStamp"
    private const val LAST_FEATURE_TOGGLE_SYNC_TIMESTAMP = "lastFeatureToggleSyncTimeStamp"
  }
}
