package com.eldaza.permissions

import android.os.Bundle
import app.cart.dialog.EldazaBaseFragment

/**
 * The screen pushed when the user denied a permission the app asked for; from it the user can go
 * to the app's system settings. It keeps the id of the fragment that asked in its arguments.
 */
class PermissionsFragment : EldazaBaseFragment() {

    companion object {
        private const val ARG_BASE_FRAGMENT_ID = "base_fragment_id"

        @JvmStatic
        fun newInstance(baseFragmentId: String): PermissionsFragment =
            PermissionsFragment().apply {
                arguments = Bundle().apply { putString(ARG_BASE_FRAGMENT_ID, baseFragmentId) }
            }
    }
}
