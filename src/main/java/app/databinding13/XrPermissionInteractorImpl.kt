/*
 * Shows the permission primer or skips it, based on a status string kept in XrPreferenceStore, and
 * handles its two buttons. setPresenter and setListener must come before setRouter, which
 * attachView calls. setRouter then either dismisses at once or builds the view model and pushes it
 * through the presenter.
 */
package app.databinding13

import android.content.res.Resources
import app.permission.primer.XrPreferenceStore
import com.eldaza.xrpermission.XrPermissionDrawerFragment

class XrPermissionInteractorImpl(
        private val pref: XrPreferenceStore,
        private val resources: Resources,
        private val tracker: XrPermissionTracker
) : XrPermissionInteractor {

    /**
     * Cleared in onViewDestroyed, so button taps after that reach no router.
     */
    private var router: XrPermissionRouter? = null
    private var presenter: XrPermissionPresenter? = null
    private var listener: XrPermissionDrawerFragment.Listener? = null

    override fun setListener(listener: XrPermissionDrawerFragment.Listener?) {
        this.listener = listener
    }

    override fun setPresenter(presenter: XrPermissionPresenter?) {
        this.presenter = presenter
    }

    override fun setRouter(router: XrPermissionRouter?) {
        this.router = router

        // Already accepted: dismiss and report accept without tracking or building the primer, and
        // the presenter gets no data.
        if (primerStatus == "PRIMER_STATUS_ACCEPTED") {
            this.router?.dismiss()
            listener?.onAccept()
            return
        }

        tracker.trackModalShown()
        val xrPermissionPrimerModel =
                XrPermissionPrimerModel(
                title = resources.getString(R.string.xrpermission_drawer_title),
                description = resources.getString(R.string.xrpermission_drawer_description),
                declineButtonString = resources.getString(R.string.xrpermission_drawer_decline_button_string),
                imageResId = R.drawable.xrpermission_ic_camera,
                acceptButtonString = when (primerStatus) {
                    "PRIMER_STATUS_UNKNOWN", "PRIMER_STATUS_ACCEPTED" -> resources.getString(R.string.xrpermission_drawer_accept_button_string)
                    else -> resources.getString(R.string.xrpermission_drawer_open_settings_button_string)
                }
        )

        val xrPermissionPrimerViewModel =
                XrPermissionPrimerViewModel(xrPermissionPrimerModel, object : XrPermissionPrimerViewModel.PrimerInteractions {
                    override fun onAcceptClicked() {
                        // Status is read at tap time; in DECLINED the tap opens settings and
                        // leaves the status unchanged.
                        if (primerStatus == "PRIMER_STATUS_DECLINED") {
                            tracker.trackSettingsOpenClicked()
                            this@XrPermissionInteractorImpl.router?.openAppSettings()
                        } else {
                            // Written before dismissing so the next setRouter takes the early
                            // accepted path.
                            primerStatus = "PRIMER_STATUS_ACCEPTED"
                            tracker.trackAcceptClicked()
                            this@XrPermissionInteractorImpl.router?.dismiss()
                            listener?.onAccept()
                        }
                    }

                    // Decline never changes the stored status, so an UNKNOWN user sees the same
                    // primer next time; the listener hears before the drawer closes.
                    override fun onDeclineClicked() {
                        if (primerStatus == "PRIMER_STATUS_DECLINED") {
                            tracker.trackSettingsDenyClicked()
                        } else {
                            tracker.trackDenyClicked()
                        }

                        listener?.onDecline()
                        this@XrPermissionInteractorImpl.router?.dismiss()
                    }
                })

        presenter?.onDataLoaded(xrPermissionPrimerViewModel)
    }

    override fun onViewDestroyed() {
        router = null
    }

    /**
     * Only ACCEPTED moves to DECLINED; UNKNOWN and DECLINED stay as they are.
     */
    override fun markPrimerDeclined() {
        if (primerStatus == "PRIMER_STATUS_ACCEPTED") {
            primerStatus = "PRIMER_STATUS_DECLINED"
        }
    }

    /**
     * Read from the store on every access with null mapped to UNKNOWN; only this class can write
     * it.
     */
    var primerStatus: String
        get() = pref.getStringOrDefault(
                "xr_permission_primer_status",
                "PRIMER_STATUS_UNKNOWN"
        ) ?: "PRIMER_STATUS_UNKNOWN"
        private set(status) =
                pref.putString(
                        "xr_permission_primer_status",
                        status
                )
}
