package com.eldaza.notifications.push.deeplinkstrategy

import android.app.Application
import app.deeplink2.DeepLinkInput
import app.deeplink2.DeepLinkResolution
import app.deeplink2.DeeplinkDestination
import app.deeplink2.DeeplinkOrigin
import app.deeplink2.DeeplinkView
import app.deeplink2.RoutesRepository
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Where the notification-preferences deeplink goes, and how often. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkPushPreferencesTest {

    @Test
    fun aLinkIsRoutedOnceThoughTheMenuToggleEmitsAgain() {
        val menuToggle = PublishSubject.create<Boolean>()
        val toggles = object : FeatureTogglesHelper {
            override fun getAllToggleValues(): Observable<Map<String, Boolean>> = Observable.never()
            override fun isToggleEnabled(toggle: FeatureToggleKey) = false
            override fun getToggleValueAsObservable(toggle: FeatureToggleKey): Observable<Boolean> = menuToggle
            override fun refreshToggles() = Unit
        }
        val shown = mutableListOf<DeeplinkDestination>()
        val router = object : DeeplinkView {
            override fun onDismiss() = Unit
            override fun showError(message: String) = Unit
            override fun showDestination(result: DeepLinkResolution) = Unit
            override fun showFragment(destination: DeeplinkDestination) {
                shown += destination
            }
            override fun showResult(destination: DeeplinkDestination) = Unit
            override fun showResolution(callback: RoutesRepository.DeeplinkCallback, input: DeepLinkInput) = Unit
        }
        val link = DeepLinkInput("eldaza://notification-preferences", null, DeeplinkOrigin.EXTERNAL)

        assertTrue(DeepLinkPushPreferences(router, toggles, RuntimeEnvironment.getApplication().resources).canHandle(link))
        menuToggle.onNext(false)
        menuToggle.onNext(false)

        val destination = shown.single()
        assertTrue(destination.deeplinkInput === link)
        assertEquals(4, destination.selectedTab)
    }
}
