/*
 * Shows the room planner landing screen: a header, a subheader and a horizontal list of the user's
 * rooms, or an empty-state panel with an image, two texts and a button when there are none. The
 * presenter drives the screen by calling renderRooms or renderEmptyState through RoomListView.
 * User actions go back to the presenter through the adapter callback, the floating action button
 * and the empty-state button. The three injected lateinit fields must be set before the fragment
 * attaches and creates its view. Each resume requests portrait and refreshes rooms only when the
 * current configuration already reports portrait.
 */
package com.eldaza.eldaza.dalrolia3d.roomplannerlanding

import android.content.Context
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.TitleTextStyle
import app.design.token.Spacing
import device.identity.DeviceIdentity
import app.navigation.CartShowNavigator
import app.mvp.RetainedPresenterFragment
import app.main.platform.roomplanner.R
import app.errors2.RoomListPresenter
import app.errors2.RoomListRouter
import app.errors2.RoomListView
import app.errors2.RoomPresenterHost
import app.rooms.list.RoomListAdapter
import app.rooms.model.RoomListItemViewModel
import app.rooms.marker.RoomListEntry
import app.tracking.TransactionToken
import app.ar.util.HelperUtils
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent
import androidx.core.content.ContextCompat
import java.util.Objects

class DalroLiaLandingFragment : RetainedPresenterFragment<
    RoomListPresenter,
    RoomListRouter,
    RoomPresenterHost
    >(), RoomListView {

    // Header, subheader and list are assigned in onCreateView and toggled together by renderRooms
    // and hideUserRoomList. Because they are lateinit, touching them before onCreateView throws.
    private lateinit var header: TextComponent
    private lateinit var userRoomSubheader: TextComponent
    private lateinit var userRoomList: RecyclerView
    // The button is looked up in the activity's root view, not in this fragment's layout, so it
    // can be null and every use is null-safe; it is shown on create and resume and hidden on stop.
    private var fab: FloatingActionButton? = null

    // Must be assigned before onCreateView, which casts it to CartShowNavigator.
    lateinit var dalroLiaShim: RoomListEntry

    // Read in onAttach, so it must be set before the fragment is attached.
    lateinit var trackingInfo: TransactionToken

    // Read by rotatePortraitOrientation on each resume to choose the orientation mode.
    lateinit var deviceInfoUtil: DeviceIdentity

    // Created once per fragment instance, so it outlives each view; its callback lambda forwards
    // to presenter.loadRooms.
    private val rpLandingAdapter = RoomListAdapter {
        presenter.loadRooms()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hands the transaction id to the page timer; a null timer skips the call.
        pageTimer?.setTransactionId(trackingInfo.transactionId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.room_planner_landing, container, false)
        userRoomList = view.findViewById<RecyclerView>(R.id.user_room_list).apply {
            adapter = rpLandingAdapter
            // Horizontal and not reversed, so rooms scroll sideways in adapter order.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        header = view.findViewById<TextComponent>(R.id.header).apply {
            // The header and the subheader each build a view model, set a string resource on it
            // and bind it to the component in one helper call.
            val headerViewModel = HelperUtils.createTitlePageText(TextComponentFactory)
            HelperUtils.setTextAndBind(
                this@DalroLiaLandingFragment.resources,
                R.string.room_planner,
                "resources.getString(R.string.room_planner)",
                headerViewModel,
                this,
                headerViewModel
            )
        }
        userRoomSubheader = view.findViewById<TextComponent>(R.id.user_room_list_subheader).apply {
            val subheaderViewModel = HelperUtils.createTitleSectionText(TextComponentFactory)
            HelperUtils.setTextAndBind(
                this@DalroLiaLandingFragment.resources,
                R.string.room_planner_jump_back_in,
                "resources.getString(R.string.room_planner_jump_back_in)",
                subheaderViewModel,
                this,
                subheaderViewModel
            )
        }

        // The whole hierarchy above the container is searched for the button. With a null
        // container, rootContainer and fab stay null and the button setup is skipped.
        val rootContainer = container?.rootView
        // Throws here if dalroLiaShim is unset or is not a CartShowNavigator.
        Objects.requireNonNull(dalroLiaShim as CartShowNavigator)
        fab = rootContainer?.findViewById<FloatingActionButton>(com.eldaza.jossandmain.R.id.create_fab)
        fab?.apply {
            setImageResource(R.drawable.room_planner_ic_add_white)
            setOnClickListener {
                presenter.onEditDone()
            }
            show()
        }
        return view
    }

    override fun onDestroyView() {
        // Detaching the adapter lets the destroyed RecyclerView be released while the adapter,
        // held by the fragment, is reused by the next view.
        userRoomList.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // lock the screen to portrait
        rotatePortraitOrientation()

        fab?.show()

        // Setting requestedOrientation does not change the current configuration at once. If it
        // still reports ORIENTATION_LANDSCAPE, or the context is null, isPortraitOrientation is
        // false and the refresh is skipped.
        val currentOrientation = context?.resources?.configuration?.orientation
        val isPortraitOrientation = currentOrientation == Configuration.ORIENTATION_PORTRAIT
        if (isPortraitOrientation) {
            presenter.refreshRooms()
        }
    }

    override fun onStop() {
        super.onStop()
        // Paired with show() in onResume, so the shared activity button is visible only while this
        // fragment is started.
        fab?.hide()
    }

    // Every view is looked up through the fragment's view each time, so each step does nothing
    // when the view is gone. requireContext still throws if the fragment is detached.
    override fun renderEmptyState() {
        val constLayoutEmptyState =
            view?.findViewById<ConstraintLayout>(R.id.empty_state_container)

        val emptyStateImageView = view?.findViewById<ImageView>(R.id.empty_state_image)
        emptyStateImageView?.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.room_planner_ic_dalrolia
            )
        )

        view?.findViewById<TextComponent>(R.id.empty_state_title)?.let { component ->
            val titleViewModel = HelperUtils.createTitleSectionText(TextComponentFactory)
            HelperUtils.setTextAndBind(
                resources,
                R.string.room_planner,
                "resources.getString(R.string.room_planner)",
                titleViewModel,
                component,
                titleViewModel
            )
        }
        view?.findViewById<TextComponent>(R.id.empty_state_subtitle)?.let { component ->
            val factory = TextComponentFactory
            // Unlike the title, the subtitle is built straight from the factory in sub-section
            // style and gets Spacing2000 left and right padding before it is bound.
            factory.prepare()
            val subtitleViewModel = factory.create(TitleTextStyle.TitleSubSectionStyle())
            HelperUtils.setText(
                resources,
                R.string.room_planner_decorate_with_furniture,
                "resources.getString(R.string.room_planner_decorate_with_furniture)",
                subtitleViewModel
            )
            val spacing = Spacing.Spacing2000
            subtitleViewModel.paddingLeftRes = spacing.dimenRes
            subtitleViewModel.paddingRightRes = spacing.dimenRes
            component.componentViewModel = subtitleViewModel
        }
        view?.findViewById<ButtonComponent>(R.id.empty_state_button)?.let { component ->
            val buttonViewModel = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel()
            0.takeIf { it != 0 }?.let { buttonViewModel.setIconRes(it) }
            0.takeIf { it != 0 }?.let { buttonViewModel.setIconRes(it) }
            buttonViewModel.setText(resources.getString(R.string.room_planner_create_your_room))
            buttonViewModel.setEnabled(true)
            // The empty-state button reports onEditCancelled, while the floating button reports
            // onEditDone.
            buttonViewModel.setButtonClickListener { presenter.onEditCancelled() }
            component.componentViewModel = buttonViewModel
        }

        // Shows the empty panel and hides the header, subheader and list, the reverse of the
        // non-empty branch in renderRooms.
        constLayoutEmptyState?.visibility = View.VISIBLE
        hideUserRoomList()
    }

    override fun renderRooms(rooms: List<RoomListItemViewModel>) {
        // An empty list hides the list views and rebuilds the empty state, and renderEmptyState
        // hides them once more.
        if (rooms.isEmpty()) {
            hideUserRoomList()
            renderEmptyState()
        } else {
            // Otherwise the empty panel is removed and all three list views are shown before the
            // adapter receives the new rooms.
            view?.findViewById<ConstraintLayout>(R.id.empty_state_container)?.visibility = View.GONE
            userRoomList.visibility = View.VISIBLE
            userRoomSubheader.visibility = View.VISIBLE
            header.visibility = View.VISIBLE
            rpLandingAdapter.updateRooms(rooms)
        }
    }

    fun hideUserRoomList() {
        userRoomList.visibility = View.GONE
        userRoomSubheader.visibility = View.GONE
        header.visibility = View.GONE
    }

    companion object {}

    fun rotatePortraitOrientation() {
        // Tablets get USER_PORTRAIT, which allows normal or reverse portrait depending on the
        // sensor and the user's rotation setting. Phones get fixed PORTRAIT.
        if (deviceInfoUtil.isTablet) {
            activity?.requestedOrientation = SCREEN_ORIENTATION_USER_PORTRAIT
        } else {
            activity?.requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
        }
    }
}
