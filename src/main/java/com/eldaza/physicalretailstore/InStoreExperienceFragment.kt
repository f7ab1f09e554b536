package com.eldaza.physicalretailstore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.instore.InStorePresenter
import app.instore.InStorePresenterHolder
import app.instore.InStoreRouter
import app.instore.InStoreView
import app.instore.ResourceIds
import app.mvp.RetainedPresenterFragment
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.jossandmain.R.id as ViewIds
import com.eldaza.jossandmain.R.string as ResourceStrings

/**
 * The in-store experience screen that the account tab's store experience row opens: the hint, the
 * scan product tag and passport checkout buttons and the store's location, as its presenter adds
 * them (on every attach, each into its own view).
 */
internal class InStoreExperienceFragment :
    RetainedPresenterFragment<InStorePresenter, InStoreRouter, InStorePresenterHolder>(),
    InStoreView {

    override fun addHeader(headerText: TextComponent.TextViewModel) {
        requireView().findViewById<TextComponent>(ViewIds.in_store_experience_header).componentViewModel = headerText
    }

    override fun addScanProductButton(viewModel: ButtonComponent.ButtonViewModel) {
        requireView().findViewById<ButtonComponent>(ViewIds.in_store_experience_scan_product_tag).componentViewModel = viewModel
    }

    override fun addPassportCheckoutButton(viewModel: ButtonComponent.ButtonViewModel) {
        requireView().findViewById<ButtonComponent>(ViewIds.in_store_experience_passport_checkout).componentViewModel = viewModel
    }

    override fun addStoreLocations(headerText: TextComponent.TextViewModel, locationText: ActionTextComponent.ActionTextViewModel) {
        requireView().findViewById<TextComponent>(ViewIds.in_store_experience_store_locations_title).componentViewModel = headerText
        requireView().findViewById<ActionTextComponent>(ViewIds.in_store_experience_store_location).componentViewModel = locationText
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setTitle(getString(ResourceStrings.physical_retail_store_in_store_experience))
        return inflater.inflate(ResourceIds.physical_retail_store_in_store_experience, container, false)
    }
}
