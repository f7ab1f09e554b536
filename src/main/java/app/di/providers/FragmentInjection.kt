package app.di.providers

import androidx.fragment.app.Fragment
import dagger.android.HasAndroidInjector

/**
 * Injects [fragment] with the injector of the nearest parent fragment, activity or application
 * that has one, looked up in that order. Call it before super.onAttach.
 */
fun inject(fragment: Fragment) {
    var parent = fragment.parentFragment
    while (parent != null) {
        if (parent is HasAndroidInjector) {
            parent.androidInjector().inject(fragment)
            return
        }
        parent = parent.parentFragment
    }
    val activity = fragment.activity
    val injector = activity as? HasAndroidInjector
        ?: activity?.application as? HasAndroidInjector
        ?: throw IllegalArgumentException("No injector was found for ${fragment.javaClass.canonicalName}")
    injector.androidInjector().inject(fragment)
}
