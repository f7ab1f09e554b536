/*
 * Hosts a 3D room-planning screen that is built only in landscape. Its root view is inflated once,
 * cached in restoreView and reattached whenever the view is created again. The presenter drives
 * the screen through the CatalogPickerView calls. Each of three of them swaps one child fragment
 * (product catalog, items in the room, or room editing) into a single drawer pager and then opens
 * a side drawer. The scene view follows the fragment lifecycle: it is attached to the presenter in
 * onStart, resumed in onResume, paused with the room saved in onPause, and destroyed with asset
 * loading cancelled in onDestroy.
 */
package com.eldaza.eldaza.dalrolia3d.home

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import app.dialog.MessageDialogFragment
import app.mvp.RetainedPresenterFragment
import app.cart.dialog.CreateSnackbarConfig as SnackbarConfig
import app.databinding2.IdResources
import app.databinding2.LayoutResources
import app.databinding2.StringResources
import app.rooms.marker.RoomListEntry
import app.ui.dalrolia.DalroLiaLayoutBinding
import app.dalrolia.CatalogPickerView
import app.dalrolia.DalroLiaPresenter2
import app.dalrolia.DalroLiaRouter2
import app.dalrolia.DalroLiaViewModel
import d.a.d.d.dalrolia.editroom.EditRoomFragment
import d.a.d.d.dalrolia.editroom.EditRoomFragment.Companion.editRoomInterface
import d.a.d.d.dalrolia.editroom.EditRoomInterface
import app.scene.loader.DalroLiaAssetLoader
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import product.model.ProductItem
import com.google.android.material.snackbar.Snackbar
import com.google.ar.sceneform.SceneView
import com.eldaza.component.foundational.progressbar.ProgressBarComponent
import com.eldaza.models.responses.WFBasketShipmentsView
import com.eldaza.models.responses.WFProduct
import com.eldaza.eldaza.dalbebex.DalbeBexFragment
import com.eldaza.eldaza.dalrolia3d.home.drawer.itemsinroom.ItemsInRoomFragment

/**
 * Every lifecycle step that touches the scene is guarded by isLandscapeOrientation, so in portrait
 * no views are looked up and those steps do nothing.
 */
class DalroLiaFragment :
    RetainedPresenterFragment<DalroLiaPresenter2, DalroLiaRouter2, DalroLiaViewModel>(),
    CatalogPickerView {

    internal lateinit var wfTrackingManager: WfTrackingManager

    lateinit var trackingInfo: TransactionToken

    /**
     * Must be assigned before onDestroy runs in landscape, because cancel() is called on it there
     * and an unassigned lateinit throws.
     */
    lateinit var assetLoader: DalroLiaAssetLoader

    /**
     * Must be assigned before showCatalogPicker, which builds the catalog listener from it.
     */
    lateinit var shim: RoomListEntry

    /**
     * These stay null until setupSideDrawer runs, and only landscape inflation calls it, so every
     * use goes through safe calls.
     */
    private var drawerLayout: DrawerLayout? = null
    private var sideDrawer: View? = null
    private var catalogButton: ImageButton? = null
    private var itemsInRoomButton: ImageButton? = null
    private var editRoomButton: ImageButton? = null

    private var savingIndicator: ProgressBarComponent? = null

    /**
     * Caches the inflated root so the binding, view lookups and drawer setup happen once per
     * fragment instance rather than on every onCreateView.
     */
    private var restoreView: View? = null

    private var sceneView: SceneView? = null

    private var toolbar: View? = null

    @SuppressLint("MissingSuperCall")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The room planner is only shown in landscape; in portrait a plain empty view is returned
        return if (isLandscapeOrientation()) {
            var view = restoreView
            // A retained view is detached from its previous parent before it is reused
            view?.let { (it.parent as? ViewGroup)?.removeView(it) }
            // Only a fresh inflation binds the presenter and looks up child views, so a reused
            // root keeps the references found the first time.
            if (view == null) {
                val binding: DalroLiaLayoutBinding? =
                    DataBindingUtil.inflate(inflater, LayoutResources.room_planner_fragment, container, false)
                view = binding?.root
                restoreView = view
                // Gives the layout's binding expressions direct access to the presenter.
                binding?.presenter = presenter
                sceneView = view?.findViewById(IdResources.scene_view)
                toolbar = view?.findViewById(IdResources.toolbar)
                catalogButton = view?.findViewById(IdResources.catalog_button)
                itemsInRoomButton = view?.findViewById(IdResources.items_in_room_button)
                editRoomButton = view?.findViewById(IdResources.customize_room_button)
                savingIndicator = view?.findViewById(IdResources.progress_spinner)
                setupSideDrawer(view)
            }
            view
        } else {
            // Nothing is cached for portrait, so sceneView stays null and the scene calls in the
            // lifecycle methods have nothing to act on.
            View(context)
        }
    }

    override fun onStart() {
        super.onStart()
        if (isLandscapeOrientation()) {
            sceneView?.let {
                // Runs on every start, so the presenter receives the scene view again after each
                // stop.
                presenter.attachSceneView(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The landscape request is made before the orientation check, so it runs even when the
        // current configuration is still portrait.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        if (isLandscapeOrientation()) {
            // Resets the saving indicator to hidden each time the screen resumes.
            hideSavingIndicator()
            sceneView?.resume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (isLandscapeOrientation()) {
            // The drawer is closed first, then the scene is paused, and the room save is requested
            // last.
            closeCatalogPicker()
            sceneView?.pause()
            presenter.saveRoom()
        }
    }

    override fun onDestroy() {
        if (isLandscapeOrientation()) {
            sceneView?.let {
                it.destroy()
            }
            // Throws if assetLoader was never assigned, since it is a lateinit field.
            assetLoader.cancel()
        }
        super.onDestroy()
    }

    /**
     * Locks the drawer first; closeDrawers can then fire onDrawerClosed, which calls
     * closeSideDrawer a second time and so calls showCatalogLoading again.
     */
    override fun closeCatalogPicker() {
        closeSideDrawer()
        drawerLayout?.closeDrawers()
    }

    /**
     * Builds a new catalog fragment on each call, replacing whatever the pager held; a picked
     * product and its position, which may be null, go to presenter.showItemAdded.
     */
    override fun showCatalogPicker() {
        childFragmentManager.beginTransaction().apply {
            replace(
                IdResources.room_planner_drawer_pager,
                DalbeBexFragment.newInstance(
                    null,
                    shim.toDalbeBexListener { product: ProductItem, position: Int? ->
                        presenter?.showItemAdded(product, position)
                    }
                )
            )
            commit()
        }

        openSideDrawer()
    }

    override fun showItemsInRoomDrawer(roomItemProducts: List<WFProduct>, wfBasketShipmentsView: WFBasketShipmentsView) {
        // The room id is read from this fragment's arguments and passed on to the child; it is
        // null if it was never set.
        val roomId = arguments?.getString(ROOM_ID)
        childFragmentManager.beginTransaction().apply {
            replace(
                IdResources.room_planner_drawer_pager,
                ItemsInRoomFragment().also { fragment ->
                    fragment.arguments = Bundle().apply { putString(ROOM_ID, roomId) }
                    fragment.roomItemProducts = roomItemProducts
                    fragment.wfBasketShipmentsView = wfBasketShipmentsView
                }
            )
            commit()
        }

        openSideDrawer()
    }

    override fun showEditRoomDrawer() {
        childFragmentManager.beginTransaction().apply {
            replace(
                IdResources.room_planner_drawer_pager,
                EditRoomFragment().apply { editRoomInterface = presenter as EditRoomInterface }
            )
            commit()
        }

        openSideDrawer()
    }

    override fun showDeleteItemConfirmation(deleteItem: () -> Unit) {
        // Only the positive button runs deleteItem; closing the dialog any other way leaves the
        // item in place.
        eldazaFragmentManager?.showDialogCallback(
            MessageDialogFragment.Builder(getString(StringResources.room_planner_delete_item_confirmation))
                .setPositiveButtonTextResId(StringResources.room_planner_delete)
                .setPositiveButtonClickListener {
                    deleteItem()
                }
                .build()
        )
    }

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

    override fun closeDalroLia() {
        eldazaFragmentManager?.popBackStack()
    }

    override fun showSavingIndicator() {
        savingIndicator?.visibility = View.VISIBLE
    }

    override fun hideSavingIndicator() {
        savingIndicator?.visibility = View.GONE
    }

    override fun showToolbar() {
        toolbar?.visibility = View.VISIBLE
    }

    override fun hideToolbar() {
        toolbar?.visibility = View.GONE
    }

    /**
     * Locking it closed stops the user from swiping the drawer open; the drawer listener also
     * calls this method whenever the drawer finishes closing.
     */
    fun closeSideDrawer() {
        drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        presenter.showCatalogLoading()
    }

    /**
     * The presenter is told before the drawer is unlocked and opened; the open call is skipped if
     * sideDrawer was never found.
     */
    fun openSideDrawer() {
        presenter.showRoomEditor()
        drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        sideDrawer?.let {
            drawerLayout?.openDrawer(it)
        }
    }

    fun setupSideDrawer(v: View?) {
        drawerLayout = v?.findViewById(IdResources.room_planner_drawer_layout)
        drawerLayout?.let { drawer ->
            drawer.setScrimColor(Color.TRANSPARENT)
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            val listener = object : DrawerLayout.DrawerListener {
                override fun onDrawerClosed(drawerView: View) {
                    closeSideDrawer()
                }

                override fun onDrawerOpened(drawerView: View) {}

                // Fades the overlay buttons while the drawer slides
                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                    // The buttons fade almost as soon as the drawer moves. At slideOffset 0.004,
                    // min(0.4, 0.8) is 0.4, so alpha is 0.6. Any offset of 0.008 or more caps at
                    // 0.8, so alpha stays at 0.2.
                    val scale = 1f - Math.min(slideOffset * 100f, 0.8f)
                    catalogButton?.alpha = scale
                    itemsInRoomButton?.alpha = scale
                    editRoomButton?.alpha = scale
                }

                override fun onDrawerStateChanged(newState: Int) {}
            }
            drawer.addDrawerListener(listener)
        }

        sideDrawer = v?.findViewById(IdResources.room_planner_side_drawer)
        // The drawer width is set from the screen width. For example, 2000 px × 0.65 gives 1300
        // px.
        val sideDrawerWidth = resources.displayMetrics.widthPixels.toDouble() * DRAWER_OPEN_PERCENTAGE
        val params = sideDrawer?.layoutParams
        params?.width = sideDrawerWidth.toInt()
        sideDrawer?.layoutParams = params
    }

    fun isLandscapeOrientation(): Boolean {
        // Returns false when the fragment has no context, for example before it is attached.
        return context?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Resumes the scene after a configuration change that leaves the device in landscape.
        if (isLandscapeOrientation()) {
            sceneView?.resume()
        }
    }

    companion object {
        /**
         * This key is read from this fragment's arguments and written into the items-in-room
         * fragment's arguments.
         */
        const val ROOM_ID = "roomId"
        const val DRAWER_OPEN_PERCENTAGE = 0.65
    }
}
