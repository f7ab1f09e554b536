/*
 * The write side of admin logon state, implemented by AdminLogonState.
 */
package app.network

/**
 * Marker interface
 */
interface ClientMarker {
    fun setCanAdminLogon(canAdminLogon: Boolean)
}
