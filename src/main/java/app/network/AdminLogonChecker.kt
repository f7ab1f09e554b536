package app.network

/**
 * An interface for retrieving whether or not the user can log on as an admin.
 */
interface AdminLogonChecker {
    /**
     * Only a query; the interface offers no way to change the result.
     */
    fun canAdminLogon(): Boolean
}
