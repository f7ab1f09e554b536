/*
 * Shows a supplied fragment inside a bottom-sheet dialog, with an optional navigation bar and drag
 * indicator, using heights, dimming and dismiss behaviour taken from a ViewModelState. The
 * companion factories build that state through the caller's lambda, pick a navigation view model
 * by accessory mode, and store both, plus a weak reference to the content fragment, in an
 * activity-scoped ArchViewModel before returning a bare fragment instance. Every drawer reads its
 * configuration back through its activity, so the factory call must come before the drawer is
 * shown, and a later factory call replaces it. onViewCreated binds the navigation bar and commits
 * the inner fragment into the child fragment manager, and onStart turns the state into
 * BottomSheetBehavior settings. A close tap or requestDismiss sets a LiveData flag that the view
 * observes in order to pop the parent back stack.
 */
package app.drawer

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldaza.component.foundational.navigation.NavigationComponent
import com.eldaza.jossandmain.R
import com.eldaza.component.foundational.navigation.NavigationComponent.ViewModel as NavigationViewModel
import app.circlebutton.CircleButtonFactory
import app.design.token.Spacing
import app.design.token.Spacing as Spacing2
import app.design.token.SpacingStyle
import app.design.token.TextColor
import app.lists.rename.logError
import app.navigation.fragment.layout.Anchor2 as Anchor
import app.navigation.fragment.layout.ImageSize
import app.navigation.fragment.layout.VeilState
import app.ui.components.extensions.getDrawerHeight
import app.ui.components.extensions.getDrawerTopOffset
import app.ui.components.extensions.reattachDrawer
import app.ui.components.extensions.registerDrawerListener
import app.ui.components.extensions.resolveColor
import app.ui.components.extensions.toUnit
import app.ui.drawable.JalvoRia
import drawer.databinding.DrawerContentBinding
import logging.frontend.LogFrameworkStarter
import java.lang.ref.WeakReference
import kotlin.math.min

/**
 * Generic drawer fragment that hosts another fragment inside a bottom sheet.
 * */
class DrawerComponentFragment : BottomSheetDialogFragment(), Dismissible {
    /**
     * Container id inside the drawer layout, used to check for, replace and report the inner
     * fragment.
     */
    @Suppress("ktlint:standard:property-naming")
    private val idInnerFragment: Int
        get() = R.id.inner_fragment
    /**
     * Set in onCreateView and cleared in onDestroy, so every view accessor below returns null
     * before inflation and after destruction.
     */
    private var unsafeBinding: DrawerContentBinding? = null
    /**
     * Remembers the shadow added by setDimAmount, so that a repeated call with no dimming does not
     * add a second shadow to the same coordinator layout.
     */
    private var shadowView: View? = null
    /**
     * Height taken by everything above the content: the top offset, the drag indicator and the
     * navigation bar, each counted as 0 when null. For example, an offset of 24, an indicator of
     * 16 and no navigation give 40. onStart adds it to the peek height and subtracts it from the
     * content height.
     */
    override val extraHeight: Int
        get() =
            listOf(
                navigation?.resources?.getDrawerTopOffset(),
                dragIndicator?.height,
                navigation?.height,
            ).sumOf { it ?: 0 }

    /**
     * Parent of the sheet container in the dialog, or null when there is no dialog or the parent
     * is not a CoordinatorLayout; setDimAmount adds the top shadow to it.
     */
    override val coordinatorLayout: CoordinatorLayout?
        get() =
            dialog
                ?.findViewById<View>(BOTTOM_SHEET_ID)
                ?.parent
                ?.takeIf { it is CoordinatorLayout } as CoordinatorLayout?

    /**
     * Configuration state of the drawer
     * */
    data class ViewModelState(
        var heightMin: ImageSize? = null,
        var heightMid: ImageSize.Percent? = null,
        var heightMax: ImageSize? = null,
        var shouldStopAtInitialHeightOnScrollDown: Boolean = true,
        var isDragIndicatorVisible: Boolean = true,
        var colorDraggableIndicator: TextColor? = null,
        var isPersistent: Boolean = false,
        var onDismiss: (DialogInterface) -> Unit = DialogDismissHandler,
        var veilMode: VeilState = VeilState.VEIL_ON,
        var startingPosition: Anchor = Anchor.MIN,
        var isNavigationVisible: Boolean = true,
    )

    /**
     * Chooses the navigation view model in generateDrawerComponentFragment: WITH_CLOSE adds a
     * close button as left accessory, WITHOUT_ACC sets only an empty title, and WITHOUT_NAV gives
     * none, which makes onStart hide the navigation bar.
     */
    enum class AccessoryMode {
        WITH_CLOSE,
        WITHOUT_ACC,
        WITHOUT_NAV,
    }

    /**
     * Obtained through ViewModelProvider with the activity as owner, so one instance is shared by
     * every DrawerComponentFragment of that activity and outlives fragment recreation. It is also
     * the drawer's drawerHost.
     */
    class ArchViewModel :
        ViewModel(),
        FragmentBackStackHost {
        /**
         * Starts false. requestDismiss sets it to true and configure resets it to false, so a
         * newly configured drawer does not react to a flag left over from the previous one.
         */
        private val _shouldDismiss = MutableLiveData<Boolean>(false)
        val shouldDismiss: LiveData<Boolean> = _shouldDismiss

        /**
         * Null until configure runs; onStart and onDismiss then do no sheet setup and call no
         * dismiss handler.
         */
        var viewModelState: ViewModelState? = null
            private set

        /**
         * Null in WITHOUT_NAV mode, which onStart reads as "navigation hidden".
         */
        var navigationViewModel: NavigationViewModel? = null
            private set

        /**
         * Applied in onViewCreated to the navigation view model, with the drawer as argument, once
         * the view model is bound to the navigation bar.
         */
        var navigationViewModelConfiguration: (NavigationViewModel.(DrawerComponentFragment) -> Unit)? =
            null
            private set

        /**
         * Held weakly; a strong reference is kept only until the fragment is handed to the drawer.
         */
        var fragment: WeakReference<Fragment>? = null
            private set

        /**
         * Strong reference taken in configure so that the content fragment, otherwise held only
         * weakly, is still reachable when onViewCreated hands it to the child fragment manager.
         */
        private var pendingFragment: Fragment? = null

        /**
         * configure resets this to null; attachToManager invokes its callback only while this
         * holds a live manager.
         */
        override var fragmentManager: WeakReference<FragmentManager>? = null
        /**
         * Replaced wholesale by configure; the factory passes a new empty list.
         */
        override var backStackChangedListeners: MutableList<FragmentManager.OnBackStackChangedListener> =
            mutableListOf()

        /**
         * Called by the close button. LiveData.setValue must run on the main thread, and the
         * observer set up in onViewCreated reacts by popping the parent back stack.
         */
        fun requestDismiss() {
            _shouldDismiss.value = true
        }

        /**
         * Delegates to registerDrawerListener with this view model as receiver; onViewCreated
         * calls it after the inner fragment transaction has run.
         */
        override fun attachToFragmentManager(
            manager: FragmentManager,
            drawer: Dismissible,
        ) = registerDrawerListener(manager, drawer)

        /**
         * Replaces the whole configuration at once; the factory calls it before the drawer is
         * shown.
         */
        fun configure(
            viewModelState: ViewModelState?,
            navigationViewModel: NavigationViewModel?,
            navigationViewModelConfiguration: (NavigationViewModel.(DrawerComponentFragment) -> Unit)?,
            fragment: WeakReference<Fragment>?,
            backStackChangedListeners: MutableList<FragmentManager.OnBackStackChangedListener>,
            fragmentManager: WeakReference<FragmentManager>?,
        ) {
            _shouldDismiss.value = false
            this.viewModelState = viewModelState
            this.navigationViewModel = navigationViewModel
            this.navigationViewModelConfiguration = navigationViewModelConfiguration
            this.fragment = fragment
            this.pendingFragment = fragment?.get()
            this.backStackChangedListeners = backStackChangedListeners
            this.fragmentManager = null
        }

        /**
         * Drops both references once the inner fragment has been committed. After recreation
         * onViewCreated then finds no fragment to add, and the child fragment manager restores the
         * existing one itself.
         */
        fun clearFragment(fragment: WeakReference<Fragment>?) {
            this.fragment = null
            this.pendingFragment = null
        }
    }

    /**
     * Provides access to the element used as drag bar
     * */
    override val dragIndicator: ImageView?
        get() = unsafeBinding?.dragIndicator

    /**
     * Navigation bar of the drawer.
     * */
    override val navigation: NavigationComponent?
        get() = unsafeBinding?.navigation

    /**
     * Provides access to child fragment container
     * */
    override val drawerComponentView: View?
        get() = unsafeBinding?.drawerComponentView

    /**
     * Generic host for child fragment
     * */
    override val drawerHost: FragmentBackStackHost?
        get() = viewModel

    /**
     * Shared model that provides access to fragments that need to be nested inside a drawer.
     * */
    val viewModel: ArchViewModel?
        get() = this.activity?.let { ViewModelProvider(it).get(ArchViewModel::class.java) }

    /**
     * setStyle has to run before the dialog is created, so it is done here rather than later in
     * the lifecycle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.ComponentDialogModalSheetThemeFull,
        )
    }

    /**
     * Inflates with attachToRoot false; the dialog fragment places the returned root into its
     * dialog.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding: DrawerContentBinding? =
            DataBindingUtil.inflate(
                inflater,
                R.layout.component_dialog_bottom_drawer,
                container,
                false,
            )

        unsafeBinding = binding

        return binding?.root
    }

    /**
     * Clearing the binding makes dragIndicator, navigation and drawerComponentView return null
     * from now on.
     */
    override fun onDestroy() {
        super.onDestroy()
        unsafeBinding = null
    }

    /**
     * After the base dismissal, forwards the dialog to the configured handler,
     * DialogDismissHandler by default.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel?.viewModelState?.onDismiss(dialog)
    }

    /**
     * The dim amount is set before super.onStart shows the dialog. After that, the stored state is
     * applied to the sheet's BottomSheetBehavior.
     */
    override fun onStart() {
        // Using the when as an expression, through toUnit, makes the compiler demand every
        // VeilState case plus null.
        when (viewModel?.viewModelState?.veilMode) {
            VeilState.VEIL_ON -> setDimAmount(VEIL_AMOUNT_ON)
            VeilState.VEIL_OFF -> setDimAmount(VEIL_AMOUNT_OFF)
            null -> {}
        }.toUnit()

        super.onStart()

        // isNavigationVisible is overwritten from whether a navigation view model exists, so any
        // value set through the configure lambda has no effect.
        viewModel?.viewModelState?.let { viewModelState ->
            viewModelState.isNavigationVisible = viewModel?.navigationViewModel != null

            val bottomSheetBehaviour: BottomSheetBehavior<*>? =
                dialog
                    ?.findViewById<View>(BOTTOM_SHEET_ID)
                    ?.let { BottomSheetBehavior.from(it) }

            bottomSheetBehaviour?.let {
                val context = requireContext()

                // INVISIBLE keeps the indicator's space in the layout, while GONE below removes
                // the navigation bar's space.
                dragIndicator?.visibility =
                    if (viewModelState.isDragIndicatorVisible) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }
                navigation?.visibility =
                    if (viewModelState.isNavigationVisible) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                viewModelState.colorDraggableIndicator?.let {
                    dragIndicator?.setColorFilter(it.resolveColor(context).colorValue)
                }
                // A persistent drawer cannot be swiped away, and the sheet can be dragged only
                // when the drag indicator is shown.
                it.isHideable = !viewModelState.isPersistent
                it.isDraggable = viewModelState.isDragIndicatorVisible

                // Percent heights are fractions of the drawer height. A mid height of 0.5, for
                // example, puts the half-expanded state at half the parent's height.
                // BottomSheetBehavior rejects ratios outside the open range 0 to 1.
                it.halfExpandedRatio = if (viewModelState.heightMid?.height == null) 0.01f else viewModelState.heightMid?.height!!.toFloat()
                // With skipCollapsed set, dragging down from expanded goes straight to hidden
                // instead of stopping at the peek height.
                it.skipCollapsed = !viewModelState.shouldStopAtInitialHeightOnScrollDown
                // SAVE_ALL keeps peek height, fit-to-contents, hideable and skip-collapsed
                // settings across state restoration.
                it.saveFlags = BottomSheetBehavior.SAVE_ALL
                val resources = context.resources
                val drawerComponentView = drawerComponentView

                // Percent scales the drawer height (0.3 of 2000 gives 600), Pixels reads a
                // dimension resource id, and null measures the content, capped at the drawer
                // height.
                val minHeight: Int =
                    when (viewModelState.heightMin) {
                        is ImageSize.Percent -> (resources.getDrawerHeight() * (viewModelState.heightMin as ImageSize.Percent).height).toInt()
                        is ImageSize.Pixels -> resources.getDimensionPixelOffset((viewModelState.heightMin as ImageSize.Pixels).height)
                        null -> {
                            // measure(0, 0) passes UNSPECIFIED specs, so measuredHeight is the
                            // content's natural height.
                            drawerComponentView?.measure(0, 0)
                            min(drawerComponentView?.measuredHeight ?: 0, resources.getDrawerHeight())
                        }
                    }

                // Adds the chrome height, so the peek shows the minimum content height plus the
                // drag indicator, navigation bar and top offset.
                val totalMinHeight = minHeight + extraHeight

                // Switching fitToContents off makes the behaviour honour expandedOffset and the
                // half-expanded state.
                val maxHeight: Int? =
                    when (viewModelState.heightMax) {
                        is ImageSize.Percent -> {
                            it.isFitToContents = false
                            (resources.getDrawerHeight() * (viewModelState.heightMax as ImageSize.Percent).height).toInt()
                        }
                        is ImageSize.Pixels -> {
                            it.isFitToContents = false
                            resources.getDimensionPixelOffset((viewModelState.heightMax as ImageSize.Pixels).height)
                        }
                        null -> {
                            // Without a max height the sheet fits its content
                            it.isFitToContents = true
                            null
                        }
                    }

                maxHeight?.let {
                    // Turns the maximum height into a distance from the top: for example, a drawer
                    // height of 2000 and a maximum of 1500 give an offset of 500.
                    bottomSheetBehaviour.expandedOffset = resources.getDrawerHeight() - maxHeight
                }

                // The peek never exceeds the maximum. A total minimum of 700 with a maximum of 600
                // peeks at 600; with no maximum it peeks at 700.
                it.peekHeight = min(totalMinHeight, maxHeight ?: Int.MAX_VALUE)

                val startingPosition =
                    when (viewModelState.startingPosition) {
                        // MIN leaves the behaviour's current state unchanged.
                        Anchor.MIN -> null
                        Anchor.MID -> BottomSheetBehavior.STATE_HALF_EXPANDED
                        Anchor.MAX -> BottomSheetBehavior.STATE_EXPANDED
                    }

                startingPosition?.let {
                    bottomSheetBehaviour.state = startingPosition
                }

                // The content fills what remains below the peek and the chrome. For example, 2000
                // + 50 − 700 − 100 gives 1250. Here it is the bottom-sheet behaviour from the
                // enclosing let.
                unsafeBinding?.drawerComponentView?.let { view ->
                    view.layoutParams =
                        view.layoutParams.apply {
                            height =
                                this@DrawerComponentFragment.resources.getDrawerHeight() + this@DrawerComponentFragment.resources.getDrawerTopOffset() -
                                it.peekHeight -
                                extraHeight
                        }
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Without a view model or a data binding there is nothing to set up.
        val viewModel = this.viewModel ?: return
        val safeBinding = unsafeBinding ?: return

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
        viewModel.shouldDismiss.observe(
            viewLifecycleOwner,
        ) {
            if (it) {
                // Pops whatever entry is on top of the parent manager's back stack, so this closes
                // the drawer only when that entry is the one that added it.
                parentFragmentManager.popBackStackImmediate()
            }
        }

        // The view model is bound before the caller's configuration runs, so the lambda changes an
        // instance the navigation bar already shows.
        safeBinding.navigation.componentViewModel = viewModel.navigationViewModel
        viewModel.navigationViewModel?.let { viewModel.navigationViewModelConfiguration?.invoke(it, this) }
        // Applies the bindings now rather than on the next frame, so the bar shows the configured
        // values as soon as it appears.
        safeBinding.navigation.dataBinding.executePendingBindings()

        // Replacing the fragment requires that the drawer is attached to a fragment manager.
        if (isAdded) {
            val fragmentManager = childFragmentManager
            // Null when configure was never called, when clearFragment has already run, or when
            // the fragment has been garbage-collected.
            viewModel.fragment?.get()?.let { fragment ->
                // Only attach the inner fragment while its container is still empty.
                if (childFragmentManager.findFragmentById(idInnerFragment) == null) {
                    // The if yields Unit or null, so the following let runs only when the
                    // container is empty.
                    Unit
                } else {
                    null
                }?.let {
                    // The fragment is added to the child back stack, so back navigation inside the
                    // drawer pops within the child manager.
                    fragmentManager
                        .beginTransaction()
                        .replace(idInnerFragment, fragment)
                        .addToBackStack(null)
                        .commit()

                    // Runs the commit at once, so the inner fragment is in place before back-stack
                    // listeners are attached. An IllegalStateException is logged and not rethrown,
                    // so attachment still happens.
                    try {
                        fragmentManager.executePendingTransactions()
                    } catch (e: IllegalStateException) {
                        LogFrameworkStarter.logError(TAG, e.message ?: "UNKNOWN ERR", e)
                    }

                    // Subscribe to fragment manager events
                    drawerHost?.attachToFragmentManager(fragmentManager, this)

                    // Drops the view model's references now that the child fragment manager owns
                    // the fragment.
                    viewModel.clearFragment(null)
                }
            }
        }
    }

    /**
     * Changes the dialog window's attribute object in place. A positive amount sets the dim flag;
     * zero or less clears it and adds a top shadow instead.
     */
    fun setDimAmount(amount: Float) {
        dialog?.window?.attributes?.let { params ->
            params.dimAmount = amount
            if (amount > 0) {
                params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            } else {
                // No dimming is wanted, so the dim flag is removed as well.
                params.flags = params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()

                // this will add top shadow that will work like a delimiter.
                coordinatorLayout?.takeIf { shadowView?.parent !== it }?.let { view ->
                    val viewToAddRecognizable =
                        View(view.context).apply {
                            // A freshly built View has no layout params, so this falls back to
                            // params copied from the coordinator's own.
                            val layoutParams =
                                layoutParams.takeIf { it is CoordinatorLayout.LayoutParams }
                                    as CoordinatorLayout.LayoutParams? ?: CoordinatorLayout.LayoutParams(
                                    view.layoutParams,
                                )
                            background =
                                resources.getDrawable(
                                    R.drawable.components_foundational_shadow_top,
                                    this@apply.context.theme,
                                )
                            // Anchoring to the sheet makes the shadow move with the sheet as it is
                            // dragged.
                            layoutParams.anchorId = BOTTOM_SHEET_ID
                            // Shadow height is the compact spacing plus the dimension read from
                            // dragBarOffset.
                            layoutParams.height =
                                SpacingStyle.CompactSpacing.spacing.resolvePixelSize(this@apply.context) +
                                resources.getDimensionPixelOffset(dragBarOffset)
                            this@apply.layoutParams = layoutParams
                        }

                    // Index 0 puts the shadow first among the coordinator's children, so it is
                    // drawn beneath the sheet.
                    view.addView(viewToAddRecognizable, 0)
                    shadowView = viewToAddRecognizable
                }
            }
        }
    }

    /**
     * Re-registers this drawer through the view model, then passes the stored fragment manager and
     * the inner container id to f, but only if that manager is still alive.
     */
    override fun attachToManager(
        manager: FragmentManager,
        f: (FragmentManager, Int) -> Unit,
    ) {
        viewModel?.let { it.reattachDrawer(this, manager) }
        viewModel?.fragmentManager?.get()?.let { fragmentManager ->
            f(fragmentManager, idInnerFragment)
        }
    }

    companion object {
        const val TAG = "DrawerComponentFragment"
        /**
         * Exposed through dragBarOffset and read as a dimension resource when setDimAmount sizes
         * the shadow.
         */
        private val DRAG_BAR_OFFSET = Spacing2.SpacingExtraLarge.value
        /**
         * Id of the sheet container in the bottom-sheet dialog, used to find its behaviour, its
         * coordinator parent and the shadow's anchor.
         */
        private val BOTTOM_SHEET_ID = R.id.design_bottom_sheet
        private const val VEIL_AMOUNT_OFF = 0.0f
        /**
         * Dim amount behind the sheet when the veil is on; VEIL_AMOUNT_OFF removes dimming and
         * adds the shadow instead.
         */
        private const val VEIL_AMOUNT_ON = 0.7f

        /**
         * Creates the drawer with a close button
         *
         * @param fragmentActivity Parent activity
         * @param fragment Fragment that represents the content inside the drawer. If nested fragments are created they
         * must use `child fragment manager`.
         * @param configureNavigationVM Sets up the navigation view model
         * @param configure Configuration for the drawer including snap states and view model state
         * */
        fun createWithClose(
            fragmentActivity: FragmentActivity,
            fragment: Fragment,
            configureNavigationVM: NavigationViewModel.(DrawerComponentFragment) -> Unit,
            configure: ViewModelState.() -> Unit,
        ) = generateDrawerComponentFragment(
            AccessoryMode.WITH_CLOSE,
            fragmentActivity,
            configureNavigationVM,
            fragment,
            configure,
        )

        /**
         * Creates the drawer with a title in the navigation bar but no accessory
         *
         * @param fragmentActivity Parent activity
         * @param fragment Fragment that represents the content inside the drawer. If nested fragments are created they
         * must use `child fragment manager`.
         * @param configureNavigationVM Sets up the navigation view model
         * @param configure Configuration for the drawer including snap states and view model state
         * */
        fun createWithoutAccessory(
            fragmentActivity: FragmentActivity,
            fragment: Fragment,
            configureNavigationVM: NavigationViewModel.(DrawerComponentFragment) -> Unit,
            configure: ViewModelState.() -> Unit,
        ) = generateDrawerComponentFragment(
            AccessoryMode.WITHOUT_ACC,
            fragmentActivity,
            configureNavigationVM,
            fragment,
            configure,
        )

        /**
         * Creates the drawer with no navigation bar
         *
         * @param fragmentActivity Parent activity
         * @param fragment Fragment that represents the content inside the drawer. If nested fragments are created they
         * must use `child fragment manager`.
         * @param configure Configuration for the drawer including snap states and view model state
         * */
        fun createWithoutNavigation(
            fragmentActivity: FragmentActivity,
            fragment: Fragment,
            configure: ViewModelState.() -> Unit,
        ) = generateDrawerComponentFragment(
            AccessoryMode.WITHOUT_NAV,
            fragmentActivity,
            { },
            fragment,
            configure,
        )

        /**
         * Creates the drawer for a screen shown from [anchoredWFFragment], with a navigation bar that
         * [navFactory] fills in (no accessory of its own) and [vmStateCallback] configuring the drawer.
         */
        fun getInstance(
            anchoredWFFragment: Fragment,
            initialFragment: Fragment,
            navFactory: NavigationViewModel.(DrawerComponentFragment) -> Unit,
            vmStateCallback: ViewModelState.() -> Unit,
        ) = createWithoutAccessory(anchoredWFFragment.requireActivity(), initialFragment, navFactory, vmStateCallback)

        /**
         * Does nothing unless the activity's fragment manager holds a DrawerComponentFragment
         * under TAG, so the drawer must be shown with that tag for this to find it.
         */
        fun dismissDrawer(fragmentActivity: FragmentActivity) {
            (fragmentActivity.supportFragmentManager.findFragmentByTag(TAG) as? DrawerComponentFragment)?.dismiss()
        }

        /**
         * The returned fragment carries no arguments. Its whole configuration goes into the
         * activity-scoped view model, which each drawer in that activity reads.
         */
        private fun generateDrawerComponentFragment(
            accessoryMode: AccessoryMode,
            fragmentActivity: FragmentActivity,
            configureNavigationVM: NavigationViewModel.(DrawerComponentFragment) -> Unit,
            fragment: Fragment,
            configure: ViewModelState.() -> Unit,
        ): DrawerComponentFragment {
            val component = DrawerComponentFragment()

            // The same instance that the drawer later reaches through its viewModel property.
            val archViewModel = ViewModelProvider(fragmentActivity)[ArchViewModel::class.java]

            // Defaults come first, then the caller's lambda overrides them.
            val viewModelState = ViewModelState()
            configure(viewModelState)

            val navigationViewModel =
                when (accessoryMode) {
                    AccessoryMode.WITH_CLOSE ->
                        NavigationViewModel().apply {
                            // Left empty here; configureNavigationVM can set the title when
                            // onViewCreated applies it.
                            title = ""
                            get().leftAccessory = (
                                CircleButtonFactory.createCircleButton(
                                    fragmentActivity.getString(
                                        R.string.components_foundational_circle_image_button_content_description_close,
                                    ),
                                    R.drawable.component_dialog_ic_standard_close,
                                    {
                                        // The close button only raises the dismiss flag; the
                                        // drawer's observer carries out the close.
                                        archViewModel.requestDismiss()
                                    },
                                )
                            )
                            // Raises a change for JalvoRia.leftAccessory so that a bound
                            // navigation bar redraws its left accessory.
                            notifyPropertyChanged(JalvoRia.leftAccessory)
                        }
                    AccessoryMode.WITHOUT_ACC ->
                        NavigationViewModel().apply {
                            title = ""
                        }
                    AccessoryMode.WITHOUT_NAV ->
                        null
                }

            // Starts with a new empty listener list and no fragment manager.
            archViewModel.configure(
                viewModelState,
                navigationViewModel,
                configureNavigationVM,
                WeakReference(fragment),
                mutableListOf(),
                null,
            )

            // The caller shows this fragment; using TAG lets dismissDrawer find it later.
            return component
        }

        /**
         * Public accessor for the private offset.
         */
        val dragBarOffset get() = DRAG_BAR_OFFSET
    }
}
