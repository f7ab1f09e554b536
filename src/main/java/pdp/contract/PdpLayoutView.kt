package pdp.contract

import app.mvp.TransactionBackNavigable
import app.permissions.Permissions

interface PdpLayoutView : TransactionBackNavigable {

    fun add(section: Section)

    fun update(change: PdpListItem)

    fun scrollTo(section: Section)

    fun requestPermissions(permissions: Permissions)

    fun hideKeyboard()

    /**
     * Mirrors the platform permission callback; permissions and grantResults are parallel arrays
     * of equal length.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray)

    fun onDestroyView()
}
