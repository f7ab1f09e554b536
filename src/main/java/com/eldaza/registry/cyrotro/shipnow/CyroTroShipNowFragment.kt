package com.eldaza.registry.cyrotro.shipnow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.cart.dialog.CreateSnackbarConfig as SnackbarConfig
import app.cyroTro.shipNow.CyroTroPresenter
import app.cyroTro.shipNow.CyroTroPresenterHolder
import app.cyroTro.shipNow.CyroTroRouter
import app.cyroTro.shipNow.CyroTroView
import app.databinding12.R
import app.mvp.RetainedPresenterFragment
import app.registry.cyrotro.headers.ItemCountHeader
import app.registry.cyrotro.headers.SelectableItemCell

/**
 * The gift tracker's ship-now screen (written from its contract [CyroTroView]): a row for each gift ready to ship
 * (its name, checked while selected; the gift it was opened for first, the others under a header counting them), and
 * a ship gifts button, enabled while a gift is selected, that asks the selected gifts to ship.
 */
class CyroTroShipNowFragment :
    RetainedPresenterFragment<CyroTroPresenter, CyroTroRouter, CyroTroPresenterHolder>(), CyroTroView {

    var cyroTroId: Long = 0

    var registryId: Long = 0

    var controlledShippingToggleEnabled: Boolean = false

    private var rows: LinearLayout? = null
    private var shipButton: Button? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // The rows outlive the view, as a brick list's bricks do, so a recreated view shows the gifts already loaded.
        val rows = rows?.also { (it.parent as? ViewGroup)?.removeView(it) }
            ?: LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }.also { rows = it }
        val button = Button(context).apply {
            text = resources.getString(R.string.registry_cyrotro_ship_gifts)
            isEnabled = shipButton?.isEnabled ?: false
            setOnClickListener { presenter?.onAddToCartClicked() }
        }.also { shipButton = it }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(ScrollView(context).apply { addView(rows) }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(button)
        }
    }

    override fun addProduct(item: SelectableItemCell) {
        val rows = rows ?: return
        rows.addView(CheckBox(rows.context).apply {
            text = item.dataModel.productName
            isChecked = item.dataModel.isSelected()
            setOnClickListener {
                item.onItemClicked(it)
                isChecked = item.dataModel.isSelected()
            }
        })
    }

    override fun addReadyToShipHeader(header: ItemCountHeader) {
        val rows = rows ?: return
        rows.addView(TextView(rows.context).apply { text = header.countLabel })
    }

    override fun enableCompleteOrder(enabled: Boolean) {
        shipButton?.isEnabled = enabled
    }

    override fun updateSelectedCount(selectedCount: Int) {
        shipButton?.isEnabled = selectedCount > 0
    }

    override fun isEmpty(): Boolean = (rows?.childCount ?: 0) == 0

    override fun addToCartStart() {
        shipButton?.isEnabled = false
    }

    override fun addToCartComplete(error: String?) {
        shipButton?.isEnabled = true
        error?.let { eldazaFragmentManager?.showSnackbar(SnackbarConfig(it)) }
    }
}
