/*
 * Fragment for an address entry screen: it inflates its layout through data binding and pushes
 * each presenter view model into it. It keeps a store name and an application model across
 * recreation through the retained state. In onCreate, any non-empty retained values are copied
 * into the fields, and then any non-empty field values are written back. The store name also fills
 * the toolbar title in onAttach, which runs before onCreate, so the title uses the field as it
 * stands at attach time, not a value restored from retained state.
 */
package com.eldaza.cyletra.application.addressinfo

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.mvp.RetainedPresenterFragment
import app.cyletra.AppResources
import app.main.flexiti.FlexitiStrings
import app.cyletra.address.AddressFormView
import app.cyletra.address.AddressFormViewModel
import app.cyletra.address.AddressInfoRouter
import app.cyletra.address.AddressInfoState
import app.cyletra.address.AddressInfoView
import app.onboarding.model.ApplicationModel
import app.ui.binding9.AddressInfoBinding

class CyletraAddressInfoFragment : RetainedPresenterFragment<AddressFormView, AddressInfoRouter, AddressInfoState>(), AddressInfoView {
    /**
     * Overridden property, null before onCreateView.
     */
    override var binding: AddressInfoBinding? = null

    /**
     * An empty name counts as unset, so it never overwrites the retained copy.
     */
    internal var storeName = ""
    /**
     * Null means not supplied, so a null field neither replaces nor clears the retained model.
     */
    internal var fullApplicationDataModel: ApplicationModel? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setTitle(resources.getString(FlexitiStrings.cyletra_credit_card_toolbar_title, storeName))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Take over values kept in the retained state, then store the current ones back into it.
        if (retainedState.storeName.isNotEmpty()) {
            storeName = retainedState.storeName
        }

        if (retainedState.fullApplicationDataModel != null) {
            fullApplicationDataModel = retainedState.fullApplicationDataModel
        }

        // Example: a new fragment given storeName "Shop A" finds an empty retained name, keeps
        // "Shop A" and stores it. After recreation, the new instance starts empty and picks up
        // "Shop A" from retained state.
        if (storeName.isNotEmpty()) {
            retainedState.storeName = storeName
        }

        if (fullApplicationDataModel != null) {
            // The !! is needed because smart casting does not apply to a mutable class property;
            // the null check just above guards it.
            retainedState.fullApplicationDataModel = fullApplicationDataModel!!
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<AddressInfoBinding>(inflater,
                AppResources.cyletra_address_info_fragment,
                container,
                false)

        return binding?.root
    }

    /**
     * The keyboard is hidden each time the fragment pauses.
     */
    override fun onPause() {
        super.onPause()
        // Skipped when eldazaFragmentManager is null.
        eldazaFragmentManager?.hideKeyboard()
    }

    override fun onViewModel(viewModel: AddressFormViewModel) {
        binding?.setViewModel(viewModel)
        // Forces the bindings to apply now instead of on the next frame, so the views show the new
        // model as soon as this returns.
        binding?.executePendingBindings()
    }

    companion object
}
