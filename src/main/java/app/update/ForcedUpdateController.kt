/*
 * Drives an in-app update through the Play Core update manager and mirrors its state into an
 * optional ForcedUpdateViewModel. initialize must run first, and the info it requests decides
 * isAvailable and keeps what startUpdateFlow needs. While an update runs, onStateUpdate passes
 * each status to updateInstallStatus and a percentage to the view model, and every UI write is
 * skipped while no view model is set.
 */
package app.update

import android.app.Activity
import app.update.ui.ForcedUpdateViewModel
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.tasks.OnSuccessListener
import com.eldaza.jossandmain.R
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener as InstallListener

class ForcedUpdateController(private val context: Activity) : InstallListener {
    private var viewModel: ForcedUpdateViewModel? = null
    /**
     * Set in initialize, so the methods that use it throw if they are called before it.
     */
    private lateinit var appUpdateManager: AppUpdateManager
    /**
     * Set only when an update qualifies, so startUpdateFlow throws unless isUpdateAvailable has
     * returned true.
     */
    private lateinit var appUpdateInfo: AppUpdateInfo
    private var isAvailable = false

    companion object {
        private const val REQUEST_CODE_FLEXIBLE_UPDATE = 12342
        private const val PERCENTAGE_MULTIPLIER = 100
    }

    fun initialize() {
        // The update manager comes from a shared component that is built once and then reused
        appUpdateManager = AppUpdateManagerFactory.create(context.applicationContext ?: context)
        appUpdateManager.registerListener(this)

        appUpdateManager.appUpdateInfo.addOnSuccessListener(OnSuccessListener<AppUpdateInfo> { handleUpdateInfo(it) })
    }

    fun unregisterListener() {
        appUpdateManager.unregisterListener(this)
    }

    override fun onStateUpdate(state: InstallState) {
        updateInstallStatus(state.installStatus())

        // The guard avoids a division by zero before the total size is known, and multiplying
        // first keeps whole percents: 512 of 2048 bytes gives 51200 / 2048 = 25.
        if (state.totalBytesToDownload() > 0) {
            viewModel?.progress = (state.bytesDownloaded() * PERCENTAGE_MULTIPLIER / state.totalBytesToDownload()).toInt()
        }
    }

    fun isUpdateAvailable(): Boolean {
        return isAvailable
    }

    // Keeps the info for startUpdateFlow when an update can be started, otherwise stops listening
    private fun handleUpdateInfo(appUpdateInfo: AppUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            this.appUpdateInfo = appUpdateInfo
            isAvailable = true
        } else {
            isAvailable = false
            appUpdateManager.unregisterListener(this)
        }
    }

    /**
     * Called for each state update; it changes the button text or enabled state for the listed
     * codes, calls completeUpdate on 11, and resets progress to 0 for any other code.
     */
    fun updateInstallStatus(installStatus: Int) {
        when (installStatus) {
            1 -> {
                viewModel?.loadingButtonViewModel?.setLoadingText(context.getString(R.string.forced_update_wait))
                viewModel?.loadingButtonViewModel?.buttonViewModel?.setEnabled(false)
            }
            2 -> viewModel?.loadingButtonViewModel?.buttonViewModel?.setText(context.getString(R.string.forced_update_downloading))
            3 -> viewModel?.loadingButtonViewModel?.buttonViewModel?.setText(context.getString(R.string.forced_update_installing))
            11 -> appUpdateManager.completeUpdate()
            else -> viewModel?.progress = 0
        }
    }

    fun setViewModel(viewModel: ForcedUpdateViewModel?) {
        this.viewModel = viewModel
    }

    fun startUpdateFlow() {
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            0,
            context,
            REQUEST_CODE_FLEXIBLE_UPDATE
        )
    }

    fun requestUpdateInfo() {
        // Asks for the info again but hands the result to ForcedUpdateListener rather than to
        // handleUpdateInfo.
        appUpdateManager.appUpdateInfo.addOnSuccessListener(ForcedUpdateListener(this))
    }
}
