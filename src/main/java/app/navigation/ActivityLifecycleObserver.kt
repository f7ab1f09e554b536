/*
 * Hooks into every activity's creation so that AddToCartShimImpl can watch the fragments of each
 * FragmentActivity; all other lifecycle callbacks are left empty.
 */
package app.navigation

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity

class ActivityLifecycleObserver(private val addToCartShim: AddToCartShimImpl) : Application.ActivityLifecycleCallbacks {
    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Plain activities have no support fragment manager, so only FragmentActivity instances
        // get the attach listener.
        if(activity is FragmentActivity){
            addToCartShim.registerFragmentAttachListener(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {


    }

}
