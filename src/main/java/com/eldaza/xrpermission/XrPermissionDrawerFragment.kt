/*
 * Hosts the permission drawer: it inflates the data-bound layout, hands the host's accept/decline
 * listener to the presenter, and calls presenter.markPrimerDeclined when camera permission is not
 * granted. The presenter later pushes a primer view model through onDataLoaded into the binding.
 * onDestroy detaches the listener from both the fragment and the presenter before the superclass
 * teardown.
 */
package com.eldaza.xrpermission

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.mvp.RetainedPresenterFragment
import d.a.permission.request.PermissionHelper
import app.databinding13.ResourceIds
import app.databinding13.XrPermissionPresenter
import app.databinding13.XrPermissionPrimerViewModel
import app.databinding13.XrPermissionRouter
import app.databinding13.XrPermissionView
import app.databinding13.XrPermissionViewModel
import d.a.permission.databinding.XrPermissionDrawerBinding

class XrPermissionDrawerFragment : RetainedPresenterFragment<XrPermissionPresenter, XrPermissionRouter, XrPermissionViewModel>(), XrPermissionView {

    @JvmField
    var listener : Listener? = null

    private var binding: XrPermissionDrawerBinding? = null

    @SuppressLint("MissingSuperCall")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            ResourceIds.xrpermission_drawer_fragment,
            container,
            false
        )
        presenter.setListener(listener)
        if(!PermissionHelper.hasPermission(requireContext(), Manifest.permission.CAMERA)) presenter.markPrimerDeclined()
        return binding?.root
    }

    /**
     * Does nothing if called before the view exists, since binding is still null.
     */
    override fun onDataLoaded(viewModel : XrPermissionPrimerViewModel) {
        binding?.setViewModel(viewModel)
    }

    override fun onDestroy() {
        listener = null
        presenter.setListener(null)
        super.onDestroy()
    }

    companion object

    interface Listener {
        fun onAccept()
        fun onDecline()
    }
}
