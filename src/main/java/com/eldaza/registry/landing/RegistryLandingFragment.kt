package com.eldaza.registry.landing

import android.os.Bundle
import app.cart.dialog.EldazaBaseFragment
import app.modal.sheet.ModalSheetFragment
import app.registry.landing.model.LandingArgs

/**
 * The registry landing screen. Its content is not in the build: the fragment keeps the tab it was
 * opened on, its launch arguments and the dialog to show on deactivation, and shows the base
 * fragment's empty brick list.
 */
class RegistryLandingFragment : EldazaBaseFragment() {

    var initialState: LandingArgs = LandingArgs()

    var deactivateDialog: ModalSheetFragment? = null

    enum class LandingTab { DEFAULT, MANAGE, CHECKLIST, GIFT_TRACKER }

    enum class LaunchRoutingStrategy { DEFAULT, DEACTIVATE, GIFT_TRACKER, CHECKLIST }

    companion object {
        private const val ARG_LANDING_TAB = "landing_tab"

        @JvmStatic
        fun newInstance(landingTab: LandingTab): RegistryLandingFragment =
            RegistryLandingFragment().apply {
                arguments = Bundle().apply { putString(ARG_LANDING_TAB, landingTab.name) }
            }
    }
}
