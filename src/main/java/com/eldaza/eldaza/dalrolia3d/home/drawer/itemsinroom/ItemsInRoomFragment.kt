/*
 * Lists the products placed in a room, with their basket shipment data, in a vertical list, and
 * acts as the view for a retained ItemsInRoomPresenter. A caller sets roomItemProducts and
 * wfBasketShipmentsView before the fragment is created. onCreate copies them into retainedState,
 * and onCreateView reads them back from there to feed the adapter. The presenter reports failures
 * through an indefinite snackbar carrying a call-to-action, and can close it again through
 * dismissErrorSnackbar.
 */
package com.eldaza.eldaza.dalrolia3d.home.drawer.itemsinroom

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart.dialog.CreateSnackbarConfig as SnackbarConfig
import app.databinding2.IdResources
import app.databinding2.LayoutResources
import app.mvp.RetainedPresenterFragment
import com.google.android.material.snackbar.Snackbar
import com.eldaza.models.responses.WFBasketShipmentsView
import com.eldaza.models.responses.WFProduct
import dalrolia.items.ItemsInRoomData
import dalrolia.items.ItemsInRoomPresenter
import dalrolia.items.ItemsInRoomRouter
import dalrolia.items.ItemsInRoomView2
import dalrolia.items.DalroLiaItemsInRoomAdapter

class ItemsInRoomFragment : RetainedPresenterFragment<ItemsInRoomPresenter, ItemsInRoomRouter, ItemsInRoomData>(), ItemsInRoomView2 {

    /**
     * Read only once, in onCreate, so later changes to these fields do not reach the adapter.
     */
    var roomItemProducts : List<WFProduct>? = null
    var wfBasketShipmentsView : WFBasketShipmentsView? = null
    lateinit var recyclerView: RecyclerView
    lateinit var itemsAdapter: DalroLiaItemsInRoomAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null field leaves retainedState untouched, so a recreated fragment whose fields were
        // never set keeps the values retained earlier.
        roomItemProducts?.let {
            retainedState.roomItemProducts = it
        }

        wfBasketShipmentsView?.let {
            retainedState.wfBasketShipmentsView = wfBasketShipmentsView
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(LayoutResources.room_planner_items_in_room, container, false)
        recyclerView = view.findViewById(IdResources.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Values come from retainedState rather than the fields, so they survive recreation of the
        // fragment.
        val roomItems = retainedState.roomItemProducts
        val wfBasketShipmentsView = retainedState.wfBasketShipmentsView
        // Both values are required. If either is missing, the adapter is attached without products
        // being pushed.
        if (roomItems != null && wfBasketShipmentsView != null){
            itemsAdapter.updateProducts(roomItems, wfBasketShipmentsView)
        }
        recyclerView.adapter = itemsAdapter
        return view
    }

    companion object {
        const val ROOM_ID = "roomId"
    }

    /**
     * LENGTH_INDEFINITE keeps the message on screen until it is dismissed or replaced. Nothing is
     * shown when eldazaFragmentManager is null.
     */
    override fun showErrorSnackbar(message: String, cta: String, action: () -> Unit) {
        eldazaFragmentManager?.showSnackbar(
            SnackbarConfig(
                message = message,
                duration = Snackbar.LENGTH_INDEFINITE,
                ctaText = cta,
                action = action
            )
        )
    }

    override fun dismissErrorSnackbar() {
        eldazaFragmentManager?.closeFragment()
    }
}
