/*
 * Shows the application review screen, keeping the store name and application model in the
 * retained state so they survive recreation. The layout is inflated through data binding, and the
 * view model supplied later by the presenter is bound into it. When that view model arrives, the
 * terms page is loaded and the loading indicator gives way to the review content. The toolbar
 * title is set in onAttach, which runs before onCreate, so it uses the store name assigned to the
 * field before attachment, not one restored from retained state.
 */
package com.eldaza.cyletra.application.review

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import javax.inject.Inject
import app.mvp.RetainedPresenterFragment
import shared.app.flexiti.R
import app.onboarding.model.ApplicationModel
import app.cyletra.review.CyletraReviewState
import app.cyletra.review.LinkPresenter
import app.cyletra.review.LinkRouter
import app.cyletra.review.LinkView
import app.cyletra.review.ReviewApplicationViewModel
import app.ui.binding9.ReviewApplicationBinding
import app.network.NetworkConfig2

/**
 * Presents the review of the application to the user
 *
 * @constructor Create empty Cyletra review application fragment
 */
open class CyletraReviewApplicationFragment :
    RetainedPresenterFragment<LinkPresenter, LinkRouter, CyletraReviewState>(), LinkView {

    /**
     * Null until onCreateView runs, so every use goes through a safe call and does nothing before
     * inflation.
     */
    internal open var binding: ReviewApplicationBinding? = null

    /**
     * Supplies the host for fullDisclosureUrl; reading that property before injection throws,
     * because the field is lateinit.
     */
    @Inject
    internal open lateinit var networkConfig: NetworkConfig2

    internal open var storeName: String = ""

    internal open var fullApplicationDataModel: ApplicationModel? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        title = resources.getString(R.string.cyletra_credit_card_toolbar_title, storeName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Retained values are read first so that, after recreation, they replace the empty
        // defaults of the new instance; for example, a retained name "A" overrides a field left as
        // "".
        if (retainedState.storeName.isNotEmpty()) {
            storeName = retainedState.storeName
        }

        if (retainedState.fullApplicationDataModel != null) {
            fullApplicationDataModel = retainedState.fullApplicationDataModel
        }

        // Then a value set directly on a new instance is written back, so a later recreation can
        // restore it; empty names and null models are never written.
        if (storeName.isNotEmpty()) {
            retainedState.storeName = storeName
        }

        fullApplicationDataModel?.let { retainedState.fullApplicationDataModel = it }
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.cyletra_review_application_fragment,
            container, false
        )
        return binding?.root
    }

    override fun onPause() {
        super.onPause()
        eldazaFragmentManager?.hideKeyboard()
    }

    override fun onViewModel(viewModel: ReviewApplicationViewModel) {
        binding?.setViewModel(viewModel)
        // Loads the terms page into the bound view once the view model is bound, before the review
        // content is revealed.
        binding?.termsAndConditions?.loadUrl(fullDisclosureUrl)
        hideLoadingIndicator()
    }

    /**
     * The two containers are always toggled together, so only one of the indicator and the review
     * content is visible.
     */
    override fun showLoadingIndicator() {
        binding?.loadingIndicatorContainer?.visibility = View.VISIBLE
        binding?.reviewApplicationContainer?.visibility = View.GONE
    }

    override fun hideLoadingIndicator() {
        binding?.loadingIndicatorContainer?.visibility = View.GONE
        binding?.reviewApplicationContainer?.visibility = View.VISIBLE
    }

    /**
     * Plain concatenation with no separator, so the resource value must supply any leading slash
     * the host lacks.
     */
    override val fullDisclosureUrl: String
        get() = networkConfig.host + getString(R.string.cyletra_tc_url)

    companion object
}
