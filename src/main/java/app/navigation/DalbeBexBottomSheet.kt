/*
 * Declares a PrivacyMarker type whose only member is a TAG constant.
 */
package app.navigation

import app.marker2.PrivacyMarker

class DalbeBexBottomSheet : PrivacyMarker {
    companion object {
        const val TAG = "Catalog_drawer_bottom_sheet"
    }
}
