/*
 * Shows a financing error screen built from a Config that holds an optional exception and a title.
 * The Config is kept in retained state and handed to the presenter in onCreate. The layout is
 * inflated with data binding, and each ErrorViewModel the presenter delivers is bound to it. Back
 * presses are reported to the presenter first, then the default handling decides the result.
 */
package com.eldaza.financing.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.mvp.RetainedPresenterFragment
import app.core.financing.R
import app.databinding25.RetainedConfigProperty
import app.financing.databinding.FinancingErrorBindingBase
import app.financing.error2.ErrorFragmentArgs
import app.financing.error2.ErrorPresenter
import app.financing.error2.ErrorRouter
import app.financing.error2.ErrorView
import app.financing.error2.ErrorViewModel

open class PelbeTorErrorFragment : RetainedPresenterFragment<ErrorPresenter, ErrorRouter, ErrorFragmentArgs>(), ErrorView {

    internal open var binding: FinancingErrorBindingBase? = null

    /**
     * Reads and writes go through retainedState, and the value falls back to Config() when nothing
     * is stored.
     */
    var config: Config by RetainedConfigProperty(retainedState, Config())

    override fun handleBackPress(): Boolean {
        presenter.onBackPressed()
        return super.handleBackPress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // config must be set before onCreate, because this is where the presenter receives it.
        presenter.receiveConfig(config)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val errorBinding: FinancingErrorBindingBase = DataBindingUtil.inflate(inflater, R.layout.financing_error_view, container, false)
        binding = errorBinding
        return errorBinding.root
    }

    override fun onViewModel(viewModel: ErrorViewModel) {
        binding?.setViewModel(viewModel)
    }

    data class Config(
        val exception: Exception? = null,
        val title: String = ""
    )

    companion object
}
