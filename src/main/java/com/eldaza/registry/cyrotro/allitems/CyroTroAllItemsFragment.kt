package com.eldaza.registry.cyrotro.allitems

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
import app.registry.cyrotro.allitems.AllItemsPresenter
import app.registry.cyrotro.allitems.AllItemsRouter
import app.registry.cyrotro.allitems.AllItemsView
import app.registry.cyrotro.allitems.CyroTroAllInteractorHolder
import app.registry.cyrotro.cells.CyroTroEmptyStateViewModel
import app.registry.cyrotro.cells.ItemDetailCell
import app.registry.product.RegistryModel
import com.eldaza.registry.cyrotro.CyroTroLegacyFragment

/**
 * The gift tracker's tab of all the registry's gifts: a row for each gift (its name and status; a tap opens its order
 * detail), or the empty state, with the gift count in the tab's title.
 */
class CyroTroAllItemsFragment :
    RetainedPresenterFragment<AllItemsPresenter, AllItemsRouter, CyroTroAllInteractorHolder>(),
    AllItemsView {

    private var registryModel: RegistryModel? = null

    fun getRegistryDataModel(): RegistryModel? = registryModel

    fun setRegistryDataModel(registryDataModel: RegistryModel) {
        registryModel = registryDataModel
    }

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

    override fun addEmptySection(emptyStateViewModel: CyroTroEmptyStateViewModel) {
        val rows = rows ?: return
        rows.addView(TextView(rows.context).apply { text = emptyStateViewModel.emptyStateTitle })
        rows.addView(Button(rows.context).apply {
            text = emptyStateViewModel.emptyStateButtonText
            visibility = emptyStateViewModel.buttonVisibility
            setOnClickListener(emptyStateViewModel.buttonClickListener)
        })
    }

    override fun addCyroTroProduct(itemDetailCell: ItemDetailCell) {
        val rows = rows ?: return
        rows.addView(LinearLayout(rows.context).apply {
            orientation = LinearLayout.VERTICAL
            setOnClickListener(itemDetailCell.onClick)
            addView(TextView(context).apply {
                text = itemDetailCell.getProductName()
                setTextColor(itemDetailCell.getProductNameColor())
            })
            addView(TextView(context).apply { text = itemDetailCell.getStatusDescription() })
        })
    }

    override fun addLoadingIndicator() {
        val rows = rows ?: return
        loading = ProgressBar(rows.context).also { rows.addView(it) }
    }

    override fun removeLoadingIndicator() {
        loading?.let { rows?.removeView(it) }
        loading = null
    }

    override fun topmostViewLoaded() {
        scroll?.scrollTo(0, 0)
    }

    override val controlledShippingEnabledToggle: Boolean
        get() = controlledShippingEnabled

    override fun isEmpty(): Boolean = (rows?.childCount ?: 0) == 0

    /** Titles the tab with the gift count, in the gift tracker's tab row too. */
    override fun updateTabCount(count: Int) {
        setTitle(resources.getString(R.string.registry_cyrotro_all, count))
        (parentFragment as? CyroTroLegacyFragment)?.refreshTabTitles()
    }

    /** The balance has no place on this tab's rows. */
    override fun updateAccountBalance(accountBalance: Double) {
    }

    /** A discontinued gift's name is greyed. */
    override fun getProductNameTextColor(isHighlighted: Boolean): Int = if (isHighlighted) Color.GRAY else Color.BLACK
}
