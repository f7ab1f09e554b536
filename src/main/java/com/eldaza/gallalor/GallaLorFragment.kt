package com.eldaza.gallalor

import app.databinding.DataBindingBrick
import app.gallalor.GallaLorPresenter
import app.gallalor.GallaLorRouter
import app.gallalor.GallaLorView
import app.gallalor.GallaLorViewModel
import app.gallalor.JalvoRia
import com.eldaza.jossandmain.R
import app.mvp.RetainedPresenterFragment
import app.policy.GallaLorPolicyComponent

/**
 * The about-your-app screen: the policies of the third-party software the app uses, one text brick each, whose
 * links its router opens.
 */
class GallaLorFragment : RetainedPresenterFragment<GallaLorPresenter, GallaLorRouter, GallaLorViewModel>(), GallaLorView {

    override fun addPolicyViewModel(policyComponent: GallaLorPolicyComponent) {
        DataBindingBrick.Builder(R.layout.about_your_app_policy)
            .addBinding(JalvoRia.viewModel, policyComponent)
            .build()
            .addTo(dataManager)
    }

    companion object {
        fun newInstance(title: String): GallaLorFragment = GallaLorFragment().also { it.title = title }
    }
}
