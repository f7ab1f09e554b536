package app.featuretoggles

import android.app.Application
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeatureToggleManagerTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val preferences = FeatureTogglePreferences(app)
    private var remote: Observable<Map<String, Boolean>> = Observable.just(emptyMap())
    private var fetches = 0

    private val repository = object : FeatureToggleRepository {
        override fun getFeatureToggles(): Observable<Map<String, Boolean>> {
            fetches++
            return remote
        }

        override fun fetchToggles() {}
    }

    private val manager = FeatureToggleManager(preferences, repository, Schedulers.trampoline(), Schedulers.trampoline())

    @Test
    fun localOverridesReplaceRemoteValuesOfKnownKeysOnly() {
        remote = Observable.just(mapOf("enable_soft_upgrade_app" to false, "other_remote" to true))
        preferences.sharedPreferences.edit()
            .putBoolean("enable_soft_upgrade_app", true)
            .putBoolean("only_local", true)
            .commit()

        val toggles = manager.getAllToggleValues().blockingFirst()

        assertEquals(mapOf("enable_soft_upgrade_app" to true, "other_remote" to true), toggles)
        assertTrue(manager.getToggleValueAsObservable(FeatureToggleKey.ENABLE_SOFT_UPGRADE).blockingFirst())
        assertTrue(manager.isToggleEnabled(FeatureToggleKey.ENABLE_SOFT_UPGRADE))
        // Keys that were not fetched read as off.
        assertFalse(manager.isToggleEnabled(FeatureToggleKey.DONT_SOFT_UPGRADE))
        assertFalse(manager.getToggleValueAsObservable(FeatureToggleKey.DONT_SOFT_UPGRADE).blockingFirst())
    }

    @Test
    fun togglesAreFetchedAgainOnlyWhenEmptyStaleRefreshedOrAfterAnError() {
        remote = Observable.just(mapOf("enable_soft_upgrade_app" to true))
        manager.getAllToggleValues().blockingFirst()
        manager.getAllToggleValues().blockingFirst()
        assertEquals(1, fetches)

        // A sync more than a day old is stale.
        preferences.lastSyncTimeStamp = System.currentTimeMillis() - 25 * 60 * 60 * 1000L
        manager.getAllToggleValues().blockingFirst()
        assertEquals(2, fetches)

        manager.refreshToggles()
        assertFalse(manager.isToggleEnabled(FeatureToggleKey.ENABLE_SOFT_UPGRADE))
        remote = Observable.error(IllegalStateException("offline"))
        manager.getAllToggleValues().onErrorReturnItem(emptyMap()).blockingFirst()
        assertEquals(3, fetches)
        // A failed fetch clears the sync time, so the next call fetches again.
        assertEquals(0L, preferences.lastSyncTimeStamp)
    }
}
