/*
 * Shows a screen with a title, a prompt and an acknowledge button, each filled by the presenter
 * through the view interface with a ComponentViewModel. onCreateView sets the screen title and
 * inflates the layout, and each add method then finds its component by id in that inflated view
 * and assigns the model.
 */
package com.eldaza.physicalretailstore.scanproducttag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.mvp.RetainedPresenterFragment
import app.productcard.adapters.ComponentViewModel
import app.instore.ResourceIds
import com.eldaza.jossandmain.R.string as ResourceStrings
import com.eldaza.jossandmain.R.id as ViewIds
import d.a.v3.scanproducttag.ScanProductTagPresenter
import d.a.v3.scanproducttag.ScanProductTagPresenterProvider
import d.a.v3.scanproducttag.ScanProductTagRouter
import d.a.v3.scanproducttag.ScanProductTagView
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent

class ScanProductTagFragment :
    RetainedPresenterFragment<ScanProductTagPresenter, ScanProductTagRouter, ScanProductTagPresenterProvider>(),
    ScanProductTagView {

    override fun addAcknowledgedButton(viewModel: ComponentViewModel) {
        // The !! throws if this runs while the fragment has no view, before onCreateView returns
        // or after the view is destroyed, or if the layout lacks the id, so the presenter must
        // call it only while the view exists.
        view?.findViewById<ButtonComponent>(ViewIds.scan_product_tag_button)!!
            .componentViewModel = viewModel
    }

    override fun addPromptText(viewModel: ComponentViewModel) {
        view?.findViewById<TextComponent>(ViewIds.scan_product_tag_prompt)!!
            .componentViewModel = viewModel
    }

    override fun addTitleText(viewModel: ComponentViewModel) {
        view?.findViewById<TextComponent>(ViewIds.scan_product_tag_title)!!
            .componentViewModel = viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base result is discarded; only the layout inflated below becomes the fragment's
        // view.
        super.onCreateView(inflater, container, savedInstanceState)
        setTitle(getString(ResourceStrings.physical_retail_store_in_store_experience))
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(ResourceIds.physical_retail_store_scan_product_tag, container, false)
    }
}
