package app.network

/**
 * Retrieves information about whether or not an admin logon is available.
 */
class AdminLogonState: AdminLogonChecker, ClientMarker {

    /**
     * Starts false, so admin logon is refused until setCanAdminLogon(true) is called.
     */
    private var _canAdminLogon = false

    /**
     * Determines if users are authorized as an admin
     * @return Boolean
     */
    override fun canAdminLogon() = _canAdminLogon

    /**
     * Sets the ability to authorize as an admin.
     */
    override fun setCanAdminLogon(canAdminLogon: Boolean) {
        this._canAdminLogon = canAdminLogon
    }
}
