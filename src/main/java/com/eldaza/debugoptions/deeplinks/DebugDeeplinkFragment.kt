/*
 * Hosts the debug deeplink screen on a retained-presenter fragment. onCreateView inflates the
 * deeplink layout through data binding and stores the binding, and onViewModel later pushes the
 * presenter's view model into it. The class is open and the binding is internal, so subclasses and
 * code in the same module can reach it.
 */
package com.eldaza.debugoptions.deeplinks

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.mvp.RetainedPresenterFragment
import app.databinding3.DeeplinkView as DebugDeeplinkMvpView
import app.databinding3.DeeplinkPresenter as DebugDeeplinkPresenter
import app.databinding3.DeeplinkViewModel as DebugDeeplinkPresenterHolder
import app.databinding3.DeeplinkRouter as DebugDeeplinkRouter
import app.databinding3.LayoutIds
import app.lib.debug.deeplinks.databinding.DebugDeeplinkBinding
import d.a.e.b.deeplink.DebugDeeplinkView

open class DebugDeeplinkFragment : RetainedPresenterFragment<DebugDeeplinkPresenter, DebugDeeplinkRouter, DebugDeeplinkPresenterHolder>(), DebugDeeplinkMvpView {
    internal var binding: DebugDeeplinkBinding? = null

    @SuppressLint("MissingSuperCall")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.debug_deeplink_fragment, container, false)
        return binding?.root
    }

    /**
     * Does nothing if called before onCreateView has set the binding.
     */
    override fun onViewModel(viewModel: DebugDeeplinkView) {
        binding?.viewModel = viewModel
    }

    companion object
}
