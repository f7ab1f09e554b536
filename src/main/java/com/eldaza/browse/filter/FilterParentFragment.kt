/*
 * Hosts the filter modal: on first creation it installs a category screen wired to the presenter
 * as its refine screen, inflates the modal layout, and wires the clear, show-all and toolbar
 * navigation controls to presenter calls. The presenter drives the view back through the
 * FilterPanelView methods, which set the show-all loading button's label (plain or with an item
 * count) and show or finish its spinner. The shared state is the nullable showAllLoadingButton
 * view model, built by createShowAllButton only when a context exists and attached to the layout's
 * loading button. newInstance fills the manager, holder, transaction id and performance screen.
 * globalResources and scribeTracker are lateinit and must be assigned before onCreateView or any
 * button-binding method runs.
 */
package com.eldaza.browse.filter

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import app.cart.dialog.BaseFragment
import app.cart.dialog.FragmentCallbacks.FragmentActions
import app.cart.dialog.FragmentCallbacks.FragmentListener
import app.ui.res.MiscIds
import app.ui.res.ResourceIds
import app.product2.StringIds
import app.resources2.ViewIds2
import app.browse.filter.repository.FilterPanelViewModel as AttributeFilterProvider
import app.browse.filter.repository.DisposableHolder
import app.browse.filter.repository.FilterPanelPresenter
import app.browse.filter.repository.FilterPanelView
import app.browse.filter.repository.FilterRouter
import app.browse.filter.repository.RefineFilterManager
import app.browse.filter.repository.RefineScreen
import app.loading.LoadingButtonFactory
import app.loading.SpinnerLottieView
import app.perf.metric.PerformanceScreen
import app.tracking2.ScribeTrackerProvider
import scribe.page.TrackablePage
import com.eldaza.browse.filter.category.FilterCategoryFragment
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.button.LoadingButtonComponent

/**
 * Page level modal Fragment that hosts the filter screens together with the
 * clear filter and show all items buttons.
 */
open class FilterParentFragment : ModalViewModelViperFragment<FilterPanelView, FilterRouter, FilterPanelPresenter, AttributeFilterProvider>(), FilterPanelView, ScribeTrackerProvider {
    internal var filterModel: RefineFilterManager? = null
    internal var filterMultiSelectMainScreen: DisposableHolder? = null
    /**
     * Null until createShowAllButton runs with a non-null context, so every use goes through safe
     * calls and silently does nothing while it is null.
     */
    internal var showAllLoadingButton: LoadingButtonComponent.LoadingButtonViewModel? = null
    internal var mainPerformanceMeasurementScreen: PerformanceScreen? = null
    /**
     * Must be assigned before any bind or spinner method runs, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var globalResources: Resources
    override lateinit var scribeTracker: TrackablePage

    /**
     * Pops the top entry of eldazaFragmentManager's back stack; does nothing when that manager is
     * null.
     */
    fun closeFilters() {
        eldazaFragmentManager?.popBackStack()
    }

    /**
     * Finishes loading only while the spinner is showing, restoring the plain show-all label;
     * calling it when the spinner is hidden does nothing.
     */
    override fun hideButtonLoadingSpinner() {
        showAllLoadingButton?.takeIf { it.isAnimatedViewVisible() }
            ?.finishLoadingAsync(globalResources.getString(StringIds.show_all))
    }

    /**
     * Brings the spinner forward only when it isn't already visible, so repeated calls have no
     * further effect.
     */
    override fun showButtonLoadingSpinner() {
        showAllLoadingButton?.takeIf { !it.isAnimatedViewVisible() }
            ?.bringAnimatedViewToFront()
    }

    override fun bindShowAllItemsButton() {
        showAllLoadingButton?.buttonViewModel?.setText(globalResources.getString(StringIds.show_all))
    }

    /**
     * itemCount is passed twice: once to pick the plural form and once as the format argument, so
     * 3 selects the plural form and formats it with 3.
     */
    override fun bindShowAllItemsButtonWithItemCount(itemCount: Int) {
        showAllLoadingButton?.buttonViewModel?.setText(
                globalResources.getQuantityString(MiscIds.show_items, itemCount, itemCount)
        )
    }

    /**
     * Same visibility guard as hideButtonLoadingSpinner, but the finished label carries the item
     * count.
     */
    override fun hideButtonLoadingSpinnerWithItemCount(itemCount: Int) {
        showAllLoadingButton?.takeIf { it.isAnimatedViewVisible() }
            ?.finishLoadingAsync(globalResources.getQuantityString(MiscIds.show_items, itemCount, itemCount))
    }

    /** Creates and attaches the show all button view model, or re-attaches the existing one
     * when the button view has no component view model. */
    override fun attachShowAllLoadingButtonViewModel() {
        var clearFilterButton = showAllLoadingButton

        if (clearFilterButton == null) {
            createShowAllButton()
            clearFilterButton = showAllLoadingButton
            // Requires a created view that contains the button, otherwise the !! throws; if no
            // context was available, null is assigned as the button's model.
            view?.findViewById<LoadingButtonComponent>(ViewIds2.show_all_items_button)!!.componentViewModel = clearFilterButton
        } else if (view?.findViewById<LoadingButtonComponent>(ViewIds2.show_all_items_button)?.componentViewModel == null) {
            view?.findViewById<LoadingButtonComponent>(ViewIds2.show_all_items_button)?.componentViewModel = clearFilterButton
        }
    }

    /**
     * Notifies the presenter of dismissal only when the child in the container implements
     * FragmentActions or FragmentListener, then performs back navigation in every case.
     */
    fun checkNavigationForTrackingAndBackPress() {
        val fragmentContainer: BaseFragment? = childFragmentManager.findFragmentById(ViewIds2.fragment_container) as BaseFragment?
        if (fragmentContainer is FragmentActions || fragmentContainer is FragmentListener) {
            presenter.onDismiss()
        }
        onBackPressed()
    }

    /** Binds the clear filter button's text using [globalResources] */
    override fun bindClearAllButton(clearButtonTextResId: Int) {
        // Requires the view to be created; the !! throws otherwise.
        view?.findViewById<ButtonComponent>(ViewIds2.clear_filter_button)!!.setText(globalResources.getString(clearButtonTextResId))
    }

    /**
     * super.onCreateView is not called here; the layout comes from createAndSetupScreen instead,
     * so the lint check for the missing super call is suppressed.
     */
    @SuppressLint("MissingSuperCall")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reads the lateinit scribeTracker, so it must be assigned before the view is created.
        setPreviousTracker(scribeTracker)

        // Only on first creation, so a restored fragment does not install the category screen
        // again.
        if (savedInstanceState == null) {
            val fragment = FilterCategoryFragment()
            // The cast throws ClassCastException if the presenter does not implement RefineScreen.
            fragment.filterParent = presenter as RefineScreen
            fragment.transactionId = transactionId
            setInitialFragment(fragment)
        }

        // Built before inflation so the show-all button below can receive its model; this replaces
        // any model kept from an earlier view.
        createShowAllButton()

        val view = createAndSetupScreen(inflater, container, ResourceIds.fragment_filter_modal)

        view.findViewById<ButtonComponent>(ViewIds2.clear_filter_button).setOnClickListener {
            presenter.onClearAllClicked()
        }

        view.findViewById<LoadingButtonComponent>(ViewIds2.show_all_items_button).apply {
            // Besides notifying the presenter, this listener closes the modal directly.
            setOnClickListener {
                presenter.onShowItemsClicked()
                closeFilters()
            }
            componentViewModel = showAllLoadingButton
        }

        // Toolbar navigation goes through the same dismissal check as a back press.
        view.findViewById<Toolbar>(ViewIds2.toolbar).setNavigationOnClickListener {
            checkNavigationForTrackingAndBackPress()
        }

        return view
    }

    /** Creates the show all loading button, whose click notifies the presenter. */
    fun createShowAllButton() {
        // Does nothing when the fragment has no context, leaving showAllLoadingButton unchanged.
        context?.let { context ->
            showAllLoadingButton = LoadingButtonFactory.createLoadingButton(
                SpinnerLottieView(context)
            ).apply {
                buttonViewModel.fillParent()
                buttonViewModel.setButtonClickListener {
                    presenter.onShowItemsClicked()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skipped when eldazaFragmentManager is null.
        eldazaFragmentManager?.scrollToTop()
    }

    /**
     * Presenter callback that closes the modal the same way the show-all click does.
     */
    override fun onShowItems() {
        closeFilters()
    }

    override fun onDestroyView() {
        // Hides the keyboard before the base teardown runs, while the view still exists.
        eldazaFragmentManager?.hideKeyboard()
        super.onDestroyView()
    }

    companion object {
        /**
         * Only assigns fields; globalResources and scribeTracker are not set here and must be
         * assigned separately before use.
         */
        fun newInstance(
            model: RefineFilterManager,
            filterMultiSelectMainScreen: DisposableHolder,
            transactionId: String?,
            mainPerformanceMeasurementScreen: PerformanceScreen
        ): FilterParentFragment {
            return FilterParentFragment().apply {
                this.filterModel = model
                this.transactionId = transactionId
                this.filterMultiSelectMainScreen = filterMultiSelectMainScreen
                this.mainPerformanceMeasurementScreen = mainPerformanceMeasurementScreen
            }
        }
    }
}
