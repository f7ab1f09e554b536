/*
 * Interactor contract adding a listener setter and a way to record a declined primer.
 */
package app.databinding13

import app.mvp.ViperView
import com.eldaza.xrpermission.XrPermissionDrawerFragment

interface XrPermissionInteractor : ViperView<XrPermissionPresenter, XrPermissionRouter> {

    fun setListener(listener: XrPermissionDrawerFragment.Listener?)

    fun markPrimerDeclined()
}
