package app.mvp.di.extensions

import android.app.Service
import dagger.android.HasAndroidInjector

/**
 * Injects this service with the application's injector. Call it before super.onCreate.
 */
fun Service.inject(injectorProvider: HasAndroidInjector) {
    injectorProvider.androidInjector().inject(this)
}
