/*
 * Runs shake-to-report while an activity is in front. On resume, if the LorroRia debug preference
 * is on, it follows the customer stream and keeps a ShakeDetector running only while the current
 * customer is an employee. On pause the subscription is disposed and the detector is stopped, so
 * each resume starts fresh. showLorroRiaChooser records the shake with the tracker when a
 * transaction id exists and shows a TransactionScreen dialog, keeping at most one such dialog in a
 * companion field.
 */
package app.lorroria.ui

import android.app.Activity
import android.content.Context
import android.hardware.SensorManager
import androidx.fragment.app.FragmentActivity
import app.auth.CustomerStore
import app.auth.model.Customer
import app.permission.primer.DebugPreferences
import app.transaction.AppStartupHelper
import app.startup.ActivityLifecycleListener
import com.squareup.seismic.ShakeDetector
import io.reactivex.disposables.Disposables
import javax.inject.Inject

class LorroRiaActivityWorker @Inject constructor(
    private val lorroRiaTracker: TransactionTracker,
    private val debugPreferencesStore: DebugPreferences,
    private val customerProvider: CustomerStore
) : ActivityLifecycleListener {

    private var disposable = Disposables.empty()
    private var shakeDetector: ShakeDetector? = null

    override fun onActivityResumed(activity: Activity) {
        // With the preference off, nothing subscribes and no detector is started for this
        // activity.
        if (debugPreferencesStore.isLorroRiaEnabled()) {
            disposable = customerProvider.customerStream
                .subscribe(
                    { onCustomerChanged(it, activity) },
                    ShakeErrorLogger.INSTANCE
                )
        }
    }

    override fun onActivityPaused(activity: Activity) {
        disposable.dispose()
        stopShakeDetector()
    }

    private fun stopShakeDetector() {
        shakeDetector?.stop()
        shakeDetector = null
    }

    private fun onCustomerChanged(customer: Customer, activity: Activity) {
        when {
            // Each employee emission replaces the detector, and the old one is stopped first so
            // two never listen at once. Any other customer just stops it.
            customer.isEmployee -> {
                stopShakeDetector()
                shakeDetector = ShakeDetector(ActivityHolder(activity, this@LorroRiaActivityWorker)).also { shakeDetector ->
                    // Registers for the accelerometer, at the fastest rate, once per detector.
                    shakeDetector.start(activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
                }
            }
            else -> stopShakeDetector()
        }
    }

    companion object {

        private const val TAG = "LorroRiaActivityWorker"
        private var lorroRiaChooserDialog: TransactionScreen? = null

        fun showLorroRiaChooser(activity: Activity, worker: LorroRiaActivityWorker) {
            // The activity must implement AppStartupHelper and be a FragmentActivity, or
            // these casts throw.
            val transactionId = (activity as AppStartupHelper).transactionId
            transactionId?.let {
                worker.lorroRiaTracker.trackShakeToReport(it)
            }

            // The dialog is held in the companion and shared by all workers. The previous one is
            // dismissed before a new one is made, so repeated shakes leave one dialog on screen.
            lorroRiaChooserDialog?.dismiss()
            lorroRiaChooserDialog = null
            lorroRiaChooserDialog = TransactionScreen.newInstance(transactionId)
            lorroRiaChooserDialog?.show(
                (activity as FragmentActivity).supportFragmentManager,
                TransactionScreen::class.java.simpleName
            )
        }
    }
}
