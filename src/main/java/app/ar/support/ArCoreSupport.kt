package app.ar.support

import android.content.Context
import android.os.Handler
import com.google.ar.core.ArCoreApk

/**
 * Class responsible for checking supported AR APIs.
 *
 * If the returned status of an initial check is "transient",
 * a delayed refresh is scheduled.
 *
 * @param context  is used for refreshing ARCore.
 */
class ArCoreSupport(context: Context) : ArSupportChecker {

    private companion object {
        private const val REQUERY_DELAY_MSEC = 200L //Milliseconds
    }

    /**
     * False until the check in init runs; overwritten by every refresh.
     */
    private var isARSupported: Boolean = false

    init {
        refreshArAvailability(context)
    }

    override fun isArSupported(): Boolean = isARSupported

    fun refreshArAvailability(context: Context) {
        val availability = ArCoreApk.getInstance().checkAvailability(context)
        // A transient status is not final, so another check is posted 200 ms later.
        if (availability.isTransient) {
            //Re-query the availability after a short delay.
            val handler = Handler()
            handler.postDelayed(MelvoLixInitTask(this, context), REQUERY_DELAY_MSEC)
        }
        // Stored even when transient, so it can read false until the delayed recheck runs.
        isARSupported = availability.isSupported
    }

}
