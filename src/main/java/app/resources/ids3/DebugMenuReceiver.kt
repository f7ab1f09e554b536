/*
 * Listens for connectivity broadcasts on a registered activity. On each connected-network
 * broadcast it fetches startup data from the repository and passes a non-null result to the
 * current listener. Fetch errors are wrapped as network errors and logged. register stores the
 * listener and registers the receiver. unregister drops pending fetches and the listener before
 * unregistering, and Android throws if the activity never registered it.
 */
package app.resources.ids3

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Parcelable
import app.errors.network.NetworkErrorMapper
import app.lists.rename.logError as error
import logging.frontend.LogFrameworkStarter as Logger
import app.logging.context.ContextualInfo
import app.startup2.StartupRepository
import com.eldaza.debugoptions.logging.DebugOptionsContextualInfoData
import com.eldaza.startup.WFStartup
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

open class DebugMenuReceiver constructor(
    private val startupDataModel: StartupRepository,
    private val subscribeOn: Scheduler,
    private val observeOn: Scheduler
) : BroadcastReceiver() {

    private val disposable = CompositeDisposable()

    /**
     * Null before register and after unregister, so results that arrive then are dropped.
     */
    private var debugMenuReceiverListener: DebugMenuListener? = null

    fun register(activity: Activity?, debugMenuReceiverListener: DebugMenuListener?) {
        this.debugMenuReceiverListener = debugMenuReceiverListener

        activity?.let {
            val intentFilter = IntentFilter()
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            intentFilter.priority = INTENT_PRIORITY_HIGH

            it.registerReceiver(this, intentFilter)
        }
    }

    fun unregister(activity: Activity?) {
        // clear, not dispose, keeps the container usable for a later register.
        disposable.clear()

        debugMenuReceiverListener = null
        activity?.unregisterReceiver(this)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // A missing extra, or one that is not a NetworkInfo, becomes null and the broadcast is
        // ignored.
        val networkInfo = intent.getParcelableExtra<Parcelable>(ConnectivityManager.EXTRA_NETWORK_INFO) as? NetworkInfo

        networkInfo?.let { info ->
            if (info.isConnected) {
                // Every connected broadcast starts a new fetch, so several fetches can run at
                // once.
                disposable.add(startupDataModel.getStartup()
                    .subscribeOn(subscribeOn)
                    .observeOn(observeOn)
                    .subscribe(
                        { notifyStartup(it) },
                        { logStartupError(it) }
                    )
                )
            }
        }
    }

    private fun notifyStartup(startup: WFStartup?) {
        startup?.let {
            debugMenuReceiverListener?.onStartupReceived(it)
        }
    }

    interface DebugMenuListener {
        fun onStartupReceived(startup: WFStartup)
    }

    companion object {
        private val TAG = DebugMenuReceiver::class.java.simpleName
        private val INTENT_PRIORITY_HIGH = 100
        /**
         * Null when the class has no package.
         */
        private val PACKAGE_NAME: String? = DebugMenuReceiver::class.java.`package`?.name

        /**
         * Logs with the startup endpoint path as the message, next to the wrapped error.
         */
        private fun logStartupError(throwable: Throwable) {
            val errorWrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "/v/shop_app/startup", throwable)
            Logger.error(
                ContextualInfo(DebugOptionsContextualInfoData.DebugMenuChange),
                TAG,
                "/v/shop_app/startup",
                errorWrapper
            )
        }
    }
}
