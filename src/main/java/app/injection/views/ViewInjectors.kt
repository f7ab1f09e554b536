package app.injection.views

import android.view.View

/**
 * Injects views using the injector supplied by the application context.
 */
object ViewInjectors {

    /**
     * Requires that the application context implement [HasViewInjector].
     */
    @JvmStatic
    fun injectView(view: View) {
        (view.context.applicationContext as HasViewInjector).getViewInjector()?.inject(view)
    }
}
