/*
 * Shows a debug toast about a deep link resolution. It appears only for dev-package builds, when
 * admin logon is possible, or when the current customer is an employee.
 */
package app.deeplink2

import app.auth.CustomerStore
import d.a.buildinfo.BuildConfigProvider
import app.network.AdminLogonChecker

public class DeepLinkToastManager : DeeplinkTracker {

    private val canAdminLogonProvider: AdminLogonChecker
    private val customerProvider: CustomerStore
    private val isDevBuild: Boolean
    private val toastFactory: ToastFactory

    public constructor(
        canAdminLogonProvider: AdminLogonChecker,
        customerProvider: CustomerStore,
        toastFactory: ToastFactory,
        buildConfigProvider: BuildConfigProvider
    ) {
        this.canAdminLogonProvider = canAdminLogonProvider
        this.customerProvider = customerProvider
        this.toastFactory = toastFactory
        // The dev flag is read once at construction. The admin and employee checks run again on
        // every logEvent call.
        isDevBuild = buildConfigProvider.isDevPackageSuffix
    }

    /** Shows a debug toast for a deep link resolution */
    override fun logEvent(
        message: String,
        currentUrl: String,
        deeplinkStrategyTag: String
    ) {
        /** Only shown for dev builds, admin logons or flagged customers. */
        if (isDevBuild || canAdminLogonProvider.canAdminLogon() || customerProvider.customer.isEmployee) {
            // The toast has three lines: message, strategy tag, then url. DeepLinkRouter passes an
            // empty tag, so the middle line is blank for its toasts.
            toastFactory.makeToast("$message\n$deeplinkStrategyTag\nurl = $currentUrl").show()
        }
    }
}
