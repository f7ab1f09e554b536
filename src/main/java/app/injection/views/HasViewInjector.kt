package app.injection.views

import android.view.View
import dagger.android.AndroidInjector as Injector

/**
 * Implemented by the application context to supply the injector used for views.
 */
interface HasViewInjector {
    /**
     * ViewInjectors.injectView casts the application context to this type, so the cast fails if
     * the context does not implement it.
     */
    fun getViewInjector(): Injector<View>?
}
