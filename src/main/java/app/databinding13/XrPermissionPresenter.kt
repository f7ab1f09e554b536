/*
 * Presenter contract: forwards a listener and a declined mark, and receives the built primer view
 * model.
 */
package app.databinding13

import app.mvp.ViperPresenter
import com.eldaza.xrpermission.XrPermissionDrawerFragment

interface XrPermissionPresenter : ViperPresenter<XrPermissionView, XrPermissionRouter> {

    fun setListener(listener: XrPermissionDrawerFragment.Listener?)

    fun onDataLoaded(viewModel: XrPermissionPrimerViewModel)

    fun markPrimerDeclined()
}
