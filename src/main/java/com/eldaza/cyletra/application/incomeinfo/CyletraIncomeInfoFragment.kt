/*
 * Hosts the income-info form with the same flow as the employment form: a data-binding layout,
 * view models pushed by the presenter, the store name and application model synced with the
 * retained state, and the keyboard hidden on pause.
 */
package com.eldaza.cyletra.application.incomeinfo

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.mvp.RetainedPresenterFragment
import app.cyletra.AppResources
import app.main.flexiti.AppStrings
import app.cyletra.income.IncomeInfoPresenter
import app.cyletra.income.IncomeInfoRouter
import app.cyletra.income.IncomeInfoStore
import app.cyletra.income.IncomeInfoView
import app.cyletra.income.IncomeInfoViewModel
import app.onboarding.model.ApplicationModel
import app.ui.binding9.IncomeFormBinding

class CyletraIncomeInfoFragment : RetainedPresenterFragment<IncomeInfoPresenter, IncomeInfoRouter, IncomeInfoStore>(),
    IncomeInfoView {
    /**
     * Private, unlike the other fragments' bindings. It is null until onCreateView inflates the
     * layout.
     */
    private var binding: IncomeFormBinding? = null
    internal var fullApplicationDataModel: ApplicationModel? = null
    internal var storeName: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The title is formatted from storeName at attach time, which comes before onCreate
        // restores it.
        this.title = resources.getString(AppStrings.cyletra_credit_card_toolbar_title, storeName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // For example, a retained name "A" replaces a field "B", then "A" is written back. If the
        // retained name is empty, the field "B" is kept and saved.
        retainedState.storeName.takeIf { it.length > 0 }?.let {
            storeName = it
        }

        retainedState.fullApplicationDataModel?.let {
            fullApplicationDataModel = it
        }

        storeName.takeIf { it.length > 0 }?.let { retainedState.storeName = it }

        fullApplicationDataModel?.let { retainedState.fullApplicationDataModel = it }
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager inserts the returned root itself.
        binding = DataBindingUtil.inflate<IncomeFormBinding>(inflater, AppResources.cyletra_income_info_fragment,
            container, false)
        return binding?.root
    }

    override fun onPause() {
        super.onPause()
        // The keyboard is hidden whenever the form pauses. Nothing happens if
        // eldazaFragmentManager is null.
        eldazaFragmentManager?.hideKeyboard()
    }

    override fun onViewModel(viewModel: IncomeInfoViewModel) {
        binding?.setViewModel(viewModel)
        // Flushes the new model to the views immediately rather than waiting for the next frame.
        binding?.executePendingBindings()
    }

    companion object
}
