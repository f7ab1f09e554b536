/*
 * Adds to the VIPER presenter a section dialog driven by Permissions and a call that dismisses the
 * section.
 */
package pdp.contract

import app.mvp.ViperPresenter
import app.permissions.Permissions

interface PdpSectionPresenter : ViperPresenter<PdpShareView, PdpTitleView> {

    fun showSectionDialog(permissions: Permissions)

    fun dismissSection()
}
