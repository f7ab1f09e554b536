package app.featuretoggles

import android.app.Activity
import android.os.Bundle
import app.startup.ActivityLifecycleListener

/**
 * Kicks off a fetch of the feature toggles whenever an activity is created.
 */
class FeatureToggleActivityCallbacks(
        private val repository: FeatureToggleRepository
) : ActivityLifecycleListener {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Runs on every activity creation; the repository decides whether a request actually goes
        // out.
        repository.fetchToggles()
    }
}
