/*
 * Shows the results of an address lookup as a list of single text rows, one per address view
 * model. The presenter drives the screen through the FindAddressView methods, and each call to
 * showAddresses rebuilds the whole list in the shared dataManager.
 */
package com.eldaza.eldaza.address.find

import app.core.main.BR
import app.common.base.address.R
import app.address.find.AddressItemViewModel
import app.address.find.FindAddressHost
import app.address.find.FindAddressListener
import app.address.find.FindAddressPresenter
import app.address.find.FindAddressRouter
import app.address.find.FindAddressView
import app.mvp.RetainedPresenterFragment
import app.tracking.TransactionToken
import app.databinding.DataBindingBrick
import app.databinding26.padding.BrickPaddingFactory
import com.eldaza.models.responses.WFAddressCollection

/**
 * Fragment for displaying the results of an address lookup.
 */
internal open class FindAddressResultFragment : RetainedPresenterFragment<FindAddressPresenter, FindAddressRouter, FindAddressHost>(), FindAddressView {

    /**
     * Must be assigned before showAddresses runs, because it supplies the padding for every row.
     */
    lateinit var brickPaddingFactory: BrickPaddingFactory

    lateinit var addressCollection: WFAddressCollection

    lateinit var trackingInfo: TransactionToken

    override var listener: FindAddressListener? = null

    /**
     * Clears dataManager first, so each call replaces the list rather than adding to it; an empty
     * list leaves the screen with no rows. Each model becomes a text_row brick with four_dp
     * padding, bound under BR.viewModel, in the order given.
     */
    override fun showAddresses(viewModels: List<AddressItemViewModel>) {
        dataManager.clear()
        viewModels.forEach {
            dataManager.addLast(DataBindingBrick.BrickBuilder(R.layout.text_row).apply {
                setPadding(brickPaddingFactory.paddingOf(R.dimen.four_dp))
                bindViewModel(BR.viewModel, it)
            }.build())
        }
    }

    override fun requiresGenerateNewTransactionId(): Boolean {
        return false
    }

    companion object
}
