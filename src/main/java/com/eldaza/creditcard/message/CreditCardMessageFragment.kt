/*
 * Shows a credit card message screen built from a CreditCardMessageDataModel. newInstance stores
 * the model in the arguments bundle under DATA_MODEL. onCreateView reads it back and passes it,
 * with the freshly inflated binding, to presenter.bindDataModel. onAttach sets the toolbar title,
 * and a back press pops the fragment back stack before notifying the presenter.
 */
package com.eldaza.creditcard.message

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.mvp.RetainedPresenterFragment
import app.cart.dialog.FragmentCallbacks
import app.modules.creditcard.R
import app.ui.binding.ContinueShoppingBinding
import app.creditcard.tracking.CreditCardMessageDataModel
import app.creditcard.tracking.CreditCardMessagePresenter
import app.creditcard.tracking.CreditCardMessageRouter
import app.creditcard.tracking.CreditCardMessageScreen
import app.creditcard.tracking.CreditCardMessageView

/**
 * Fragment for credit card message
 */
internal class CreditCardMessageFragment :
    RetainedPresenterFragment<CreditCardMessagePresenter, CreditCardMessageRouter, CreditCardMessageScreen>(),
    CreditCardMessageView,
    FragmentCallbacks {
    override fun handleBackPress(): Boolean {
        // Uses a null-safe call: with no eldazaFragmentManager nothing is popped, but the
        // presenter is still notified and true is returned.
        eldazaFragmentManager?.popBackStack()
        presenter.onBackPressed()
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The toolbar title string is formatted with the app name as its argument.
        setTitle(
            getString(
                R.string.credit_card_toolbar_title,
                resources.getString(R.string.app_name)
            )
        )
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: ContinueShoppingBinding = DataBindingUtil.inflate(inflater, R.layout.credit_card_message_fragment, container, false)
        // Null when the fragment was built without newInstance or the arguments lack the key. That
        // null is passed straight to bindDataModel.
        val dataModel = arguments?.getParcelable<CreditCardMessageDataModel>(DATA_MODEL)

        presenter.bindDataModel(dataModel, binding)

        return binding.root
    }

    companion object {
        /**
         * Arguments key of the Data Model to be displayed
         */
        private const val DATA_MODEL = "dataModel"

        fun newInstance(dataModel: CreditCardMessageDataModel): CreditCardMessageFragment {
            val frag = CreditCardMessageFragment()
            with(Bundle()) {
                putParcelable(DATA_MODEL, dataModel)
                frag.arguments = this
            }
            return frag
        }
    }
}
