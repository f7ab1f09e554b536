/*
 * Presents an assembly-service section through data binding and sets the fragment title from the
 * section's first service item. On a back press it reports the bound provider name and productSku
 * to the presenter before the normal back handling runs. productSku is a public property that is
 * supplied from outside.
 */
package com.eldaza.draveria

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.assembly.AssemblySelectionListener
import app.assembly.DraveRiaPresenter
import app.assembly.DraveRiaPresenterHolder
import app.assembly.DraveRiaRouter
import app.assembly.DraveRiaView
import app.assembly.LayoutIds
import app.assembly.databinding.DraveRiaBinding
import app.assembly.services.AssemblyServiceItem
import app.assembly.services.DraveRiaSection
import app.mvp.RetainedPresenterFragment

/**
 * The fragment implementation of the DraveRiaView, handles the DataBinding and the UI aspect of the View layer.
 */
internal class DraveRiaFragment : RetainedPresenterFragment<DraveRiaPresenter, DraveRiaRouter, DraveRiaPresenterHolder>(), DraveRiaView {
    /**
     * Assigned only in onCreateView. Calling handleBackPress or showContent before that throws,
     * because the lateinit is still unset.
     */
    private lateinit var binding: DraveRiaBinding
    var productSku: String? = null
    var optionIds: List<Int> = mutableListOf()
    var isServiceSelected = false
    var selectDraveRiaListener: AssemblySelectionListener? = null

    /**
     * The presenter is told only when both the bound model's first provider name and productSku
     * are non-null. The return value always comes from the base handler.
     */
    override fun handleBackPress(): Boolean {
        val serviceName = binding.mViewModel?.firstServiceModel?.serviceProviderName
        val sku = productSku
        if (serviceName != null && sku != null) {
            presenter.onServiceProviderClicked(serviceName, sku)
        }
        return super.handleBackPress()
    }

    /**
     * The base onCreateView is not called, which is why the lint warning is suppressed. The layout
     * is inflated through DataBindingUtil so that the binding and its root view come from one
     * inflation.
     */
    @SuppressLint("MissingSuperCall")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.assembly_services_fragment, container, false)
        return binding.root
    }

    /**
     * The title changes only when the section has a first service item. Otherwise the previous
     * title stays.
     */
    override fun showContent(viewModel: DraveRiaSection) {
        binding.setViewModel(viewModel)
        viewModel.firstServiceItem?.let { item ->
            updateTitle(item)
        }
    }

    fun updateTitle(viewModel: AssemblyServiceItem) {
        setTitle(viewModel.titleTextViewModel.text)
        // Without invalidating, the new title is not redrawn. This does nothing while
        // eldazaFragmentManager is null.
        eldazaFragmentManager?.invalidateTitle()
    }

    companion object
}
