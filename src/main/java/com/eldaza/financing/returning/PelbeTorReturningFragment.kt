/*
 * Fragment for a returning-customer screen. The retained config goes to the presenter in onCreate,
 * before any view exists, and onCreateView only inflates the layout and stores its binding. The
 * presenter then sends view models to onViewModel, which binds them. Back presses are reported to
 * the presenter and then left to the base class to handle.
 */
package com.eldaza.financing.returning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.mvp.RetainedPresenterFragment
import app.databinding25.RetainedConfigProperty
import app.databinding25.ViewResourceIds
import app.financing.databinding.FooterBinding
import app.financing.returning.ReturningConfigProvider
import app.financing.returning.ReturningDataModel
import app.financing.returning.ReturningPresenter
import app.financing.returning.ReturningRouter
import app.financing.returning.ReturningView
import app.financing.returning.PelbeTorReturningViewModel

open class PelbeTorReturningFragment : RetainedPresenterFragment<ReturningPresenter, ReturningRouter, ReturningConfigProvider>(), ReturningView {

    /**
     * Stored through RetainedConfigProperty over retainedState, with a default-constructed
     * ReturningDataModel as the default.
     */
    var config: ReturningDataModel by RetainedConfigProperty(retainedState, ReturningDataModel())
    internal open var binding: FooterBinding? = null

    override fun handleBackPress(): Boolean {
        presenter.onTrackBack()
        // The result comes from the superclass, so this override only adds the presenter
        // notification.
        return super.handleBackPress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs once per fragment instance, while onCreateView repeats whenever the view
        // is rebuilt, so the data model is set once per instance.
        presenter.setDataModel(config)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate<FooterBinding>(
            inflater,
            ViewResourceIds.financing_returning_view,
            container, false
        )
        // Unlike the safe calls elsewhere, !! throws NullPointerException if binding is null here.
        return binding!!.root
    }

    override fun onViewModel(viewModel: PelbeTorReturningViewModel) {
        // A view model that arrives before onCreateView is ignored by the safe call.
        binding?.setViewModel(viewModel)
    }

    companion object;

}
