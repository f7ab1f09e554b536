package app.injection.views

import android.view.View
import dagger.android.AndroidInjector

/**
 * Implemented by the application to hand out the injector for views; null when there is none.
 */
interface ViewInjectorProvider : HasViewInjector {
    override fun getViewInjector(): AndroidInjector<View>?
}
