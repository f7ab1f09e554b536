package app.core.update

import android.app.Activity
import app.update.ui.ForcedUpdateViewModel
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Runs the Play Store's in-app update for the update screen: asks whether an update is offered,
 * starts the flexible update flow and reports its download progress to the screen's view model.
 */
open class InAppUpdateHelper(
    private val activity: Activity,
    private val appUpdateManager: AppUpdateManager
) {

    private var viewModel: ForcedUpdateViewModel? = null

    /**
     * The last answer of the Play Store, or null before the first answer.
     */
    private var appUpdateInfo: AppUpdateInfo? = null

    private val installStateListener = InstallStateUpdatedListener { state ->
        when (state.installStatus()) {
            InstallStatus.DOWNLOADING -> {
                val total = state.totalBytesToDownload()
                if (total > 0) {
                    viewModel?.progress = (state.bytesDownloaded() * 100 / total).toInt()
                }
            }
            // The download is complete: the Play Store installs it and restarts the app.
            InstallStatus.DOWNLOADED -> appUpdateManager.completeUpdate()
            else -> Unit
        }
    }

    /** Starts listening to the install state; pairs with [unregisterListener]. */
    open fun initInAppUpdate() {
        appUpdateManager.registerListener(installStateListener)
    }

    open fun unregisterListener() {
        appUpdateManager.unregisterListener(installStateListener)
    }

    /** Asks the Play Store again whether an update is offered. */
    open fun requestUpdateInfo() {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo = it }
    }

    /** The view model whose progress follows the download. */
    open fun setViewModel(viewModel: ForcedUpdateViewModel) {
        this.viewModel = viewModel
    }

    /** True when the last answer offers an update that may run as a flexible update. */
    open fun isUpdateAvailable(): Boolean {
        val info = appUpdateInfo ?: return false
        return info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
            info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
    }

    /** Starts the Play Store's update flow; its result comes back to the activity under [REQUEST_CODE]. */
    open fun startUpdateFlow() {
        val info = appUpdateInfo ?: return
        appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, REQUEST_CODE)
    }

    companion object {
        /** The request code ForcedUpdateFragment checks in onActivityResult. */
        const val REQUEST_CODE = 12342
    }
}
