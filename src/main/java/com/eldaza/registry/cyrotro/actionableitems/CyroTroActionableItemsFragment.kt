package com.eldaza.registry.cyrotro.actionableitems

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import app.databinding12.R
import app.mvp.RetainedPresenterFragment
import app.registry.cyrotro.actionable.CyroTroActionablePresenter
import app.registry.cyrotro.actionable.CyroTroActionablePresenterBase
import app.registry.cyrotro.actionable.CyroTroActionableRouter
import app.registry.cyrotro.actionable.CyroTroActionableView
import app.registry.cyrotro.cells.CyroTroEmptyStateViewModel
import app.registry.cyrotro.cells.ItemDetailCell
import app.registry.model.RegistryEndpoint
import com.eldaza.registry.cyrotro.CyroTroLegacyFragment

/**
 * The gift tracker's tab of the gifts waiting for the registrant: a row for each gift (its name and status; a tap
 * opens its order detail), or the empty state, with the gift count in the tab's title.
 */
class CyroTroActionableItemsFragment :
    RetainedPresenterFragment<CyroTroActionablePresenter, CyroTroActionableRouter, CyroTroActionablePresenterBase>(),
    CyroTroActionableView {

    private var registryEndpoint: RegistryEndpoint = RegistryEndpoint()

    fun setInitialState(initialState: RegistryEndpoint) {
        registryEndpoint = initialState
    }

    fun getInitialState(): RegistryEndpoint = registryEndpoint

    var controlledShippingEnabled: Boolean = false

    private var scroll: ScrollView? = null
    private var rows: LinearLayout? = null
    private var loading: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // The rows outlive the view, as a brick list's bricks do, so a recreated view shows the gifts already loaded.
        val rows = rows?.also { (it.parent as? ViewGroup)?.removeView(it) }
            ?: LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }.also { rows = it }
        return ScrollView(context).apply { addView(rows) }.also { scroll = it }
    }

    override fun onDestroyView() {
        scroll = null
        super.onDestroyView()
    }

    override val controlledShippingEnabledToggle: Boolean
        get() = controlledShippingEnabled

    override fun addLoadingIndicator() {
        val rows = rows ?: return
        loading = ProgressBar(rows.context).also { rows.addView(it) }
    }

    override fun removeLoadingIndicator() {
        loading?.let { rows?.removeView(it) }
        loading = null
    }

    override fun addEmptySection(viewModel: CyroTroEmptyStateViewModel) {
        val rows = rows ?: return
        rows.addView(TextView(rows.context).apply { text = viewModel.emptyStateTitle })
        rows.addView(Button(rows.context).apply {
            text = viewModel.emptyStateButtonText
            visibility = viewModel.buttonVisibility
            setOnClickListener(viewModel.buttonClickListener)
        })
    }

    override fun addCyroTroProduct(viewModel: ItemDetailCell) {
        val rows = rows ?: return
        rows.addView(LinearLayout(rows.context).apply {
            orientation = LinearLayout.VERTICAL
            setOnClickListener(viewModel.onClick)
            addView(TextView(context).apply {
                text = viewModel.getProductName()
                setTextColor(viewModel.getProductNameColor())
            })
            addView(TextView(context).apply { text = viewModel.getStatusFlag() })
        })
    }

    /** Titles the tab with the count of gifts waiting, in the gift tracker's tab row too. */
    override fun updateTabCount(count: Int, actionableItemCount: Int) {
        setTitle(resources.getString(R.string.registry_cyrotro_waiting_for_you, count))
        (parentFragment as? CyroTroLegacyFragment)?.refreshTabTitles()
    }

    /** A discontinued gift's name is greyed. */
    override fun getProductNameTextColor(isDisabled: Boolean): Int = if (isDisabled) Color.GRAY else Color.BLACK

    override fun isEmpty(): Boolean = (rows?.childCount ?: 0) == 0

    override fun topmostViewLoaded() {
        scroll?.scrollTo(0, 0)
    }
}
