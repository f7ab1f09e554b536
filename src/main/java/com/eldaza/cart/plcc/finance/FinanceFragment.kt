/*
 * Shows a financing offer screen. onCreateView gives the recycler view to dataManager,
 * addFinanceOffer appends the offer brick bound to its view model, and setupApplyButton connects
 * the layout's apply button to the apply view model. A back press is reported to the presenter as
 * a dismissal.
 */
package com.eldaza.cart.plcc.finance

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.mvp.RetainedPresenterFragment
import app.core.main.BR
import app.core.cart.R
import app.lantenia.finance.FinanceListener
import app.lantenia.finance.FinancePresenter
import app.lantenia.finance.FinancePresenterHolder
import app.lantenia.finance.FinanceRouter
import app.lantenia.finance.FinanceView
import app.lantenia.finance.model.FinanceDataModel
import app.lantenia.finance.viewmodel.FinanceApplyButtonViewModel
import app.lantenia.finance.viewmodel.FinanceOfferViewModel
import app.databinding26.brick.Brick
import app.ar.util.HelperUtils
import com.eldaza.eldaza.common.views.WFButton

class FinanceFragment : RetainedPresenterFragment<FinancePresenter, FinanceRouter, FinancePresenterHolder>(), FinanceView {

    internal var dataModel: FinanceDataModel? = null
    internal var listener: FinanceListener? = null


    @SuppressLint("MissingSuperCall")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.finance_fragment, container, false)

        // The cast throws ClassCastException if the recycler_view id is not a RecyclerView in this
        // layout.
        dataManager.setRecyclerView(view.findViewById<View>(R.id.recycler_view) as RecyclerView)
        return view
    }

    override fun addFinanceOffer(viewModel: FinanceOfferViewModel) {
        val financeOfferBuilder = Brick.BrickBuilder(R.layout.finance_offer_brick)
        HelperUtils.addDefaultComponent(financeOfferBuilder)
        // The offer layout reads its content from the viewModel binding variable.
        financeOfferBuilder.putViewModel(BR.viewModel, viewModel)
        val financeOfferBrick = financeOfferBuilder.build()
        financeOfferBrick.addTo(dataManager)
    }

    override fun setupApplyButton(viewModel: FinanceApplyButtonViewModel) {
        // Call only after onCreateView has run. Before that, view is null and the !! throws
        // NullPointerException.
        view?.findViewById<WFButton>(R.id.apply_financing)!!.setOnClickListener { viewModel.onApplyClicked(it) }
    }

    override fun handleBackPress(): Boolean {
        // The dismissal is tracked first. Returning false means the press is not reported as
        // handled here.
        presenter?.trackDismiss()
        return false
    }

    companion object
}
