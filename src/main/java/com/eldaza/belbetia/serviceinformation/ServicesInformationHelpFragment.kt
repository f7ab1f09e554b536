/*
 * Shows help text about services as a single data-binding brick. newInstance sets the fragment
 * title and stores the four strings in a ServicesInfoModel, and addText appends the view model the
 * presenter passes in to the inherited dataManager.
 */
package com.eldaza.belbetia.serviceinformation

import app.core.main.BR
import app.belbetia.R
import byo.warranty.WarrantyPresenter
import byo.warranty.WarrantyPresenterProvider
import byo.warranty.WarrantyView
import d.a.services.model.ServicesInfoModel
import d.a.services.viewmodel.ServicesInfoViewModel
import app.mvp.RetainedPresenterFragment
import app.mvp.ViperRouter
import app.databinding.DataBindingBrick

class ServicesInformationHelpFragment : RetainedPresenterFragment<WarrantyPresenter, ViperRouter, WarrantyPresenterProvider>(), WarrantyView {
    /**
     * In this code only newInstance assigns it, so it stays null when the fragment is created any
     * other way.
     */
    internal var dataModel: ServicesInfoModel? = null

    override fun addText(viewModel: ServicesInfoViewModel) {
        // Each call appends another brick to the end, so calling it twice shows the text twice.
        val brickBuilder = DataBindingBrick.Builder(R.layout.byo_fragment_byo_services_information)
        brickBuilder.setViewModel(BR.viewModel, viewModel)
        brickBuilder.build()
            .addTo(dataManager)
    }

    companion object {
        fun newInstance(
                serviceTitle: String,
                servicesHeader: String,
                servicesInfo: String,
                servicesAdditionalInfo: String
        ): ServicesInformationHelpFragment {
            val fragment = ServicesInformationHelpFragment()
            // The title string goes both to the fragment title and into the model's
            // servicesTitleInfo.
            fragment.setTitle(serviceTitle)
            fragment.dataModel = ServicesInfoModel(
                servicesTitleInfo = serviceTitle,
                servicesHeaderInfo = servicesHeader,
                servicesInfo = servicesInfo,
                servicesAdditionalInfo = servicesAdditionalInfo
            )
            return fragment
        }
    }
}
