/*
 * Shows a horizontal, recycled list of child components, each built from its own view model.
 * CarouselViewModel owns the child view models and the layout settings. CarouselAdapter registers
 * itself on that view model when it is constructed, so later add, remove and replace calls can
 * notify it. The adapter uses each child's class hash as its view type, builds the child view
 * through componentMapper, sizes it from the peek and height settings, then styles it and hands it
 * its view model. The carousel's own view model is set through the componentViewModel delegate,
 * while bindViewModel does nothing.
 */
package com.eldaza.component.foundational.carousel

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.components.extensions.applyStyleToComponent
import app.ui.components.extensions.applyStyleToView
import app.ui.components.extensions.asView
import app.ui.components.extensions.setDefaultBackground
import app.ui.components.extensions.toUnit
import app.productcard.adapters.ComponentSpec
import app.productcard.adapters.ComponentViewModel
import app.productcard.adapters.ComponentViewModelBinding
import app.productcard.adapters.UiComponent
import app.productcard.adapters.ViewModelOwner
import app.ui.common.attrs.OnceAction
import app.click.listener.ComponentCardView
import app.recycler.scroll.CarouselDiffCallback
import app.recycler.scroll.CarouselSetupFunction
import app.recycler.scroll.CarouselViewSetupFunction
import app.recycler.scroll.SwipeScrollHandler
import app.recycler.layout.Alignment
import app.recycler.layout.Alignment.AutoAlignment
import app.recycler.layout.ItemSize
import app.recycler.layout.ItemSize.FixedItemSize
import app.recycler.layout.ItemSize.WrapContentSize
import app.recycler.layout.Padding
import app.recycler.layout.Padding.DefaultPadding
import app.recycler.layout.PeekLayoutConfig
import app.recycler.layout.PeekMode.FixedPeek
import app.recycler.layout.PeekMode.NoPeek
import app.recycler.layout.PeekMode.PeekBase
import app.recycler.layout.PeekMode.PercentPeek
import app.recycler.layout.WidthMode.AutoWidth
import app.recycler.layout.WidthMode.CustomWidth
import com.eldaza.component.viewbase.HorizontalInterruptRecyclerView
import kotlin.math.max

class CarouselComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalInterruptRecyclerView(context, attrs, defStyleAttr),
    UiComponent {

    /**
     * A generic carousel component which can be used to display a list of any given component.
     * @property viewPool A viewPool which can be shared among recyclerViews.
     * @property componentMapper Function that maps a child view model's class name to the View displaying it
     * @property swipeListenerApplicator handler for user swipes
     * @property snapStyle snapping alignment of the items
     * @property numberOfRows number of rows
     * @property spacingStyle padding for each item
     * @property initialPeek width mode and peek used to size each item
     * @property heightMode optional size for the height of the item
     */
    data class CarouselViewModel<V : ViewModelOwner>(
        val viewPool: RecyclerView.RecycledViewPool? = null,
        val componentMapper: (viewModel: CarouselViewModel<V>, className: String) -> View,
        var swipeListenerApplicator: SwipeScrollHandler? = null,
        var snapStyle: Alignment = AutoAlignment,
        var numberOfRows: Int = 1,
        val spacingStyle: Padding = DefaultPadding,
        val initialPeek: PeekLayoutConfig = PeekLayoutConfig(),
        val heightMode: ItemSize = WrapContentSize
    ) : ComponentViewModel(),
        ComponentSpec<V> {

        /**
         * viewModels below is this same list typed as read-only, not a copy, so every change here
         * shows up through it at once.
         */
        private val viewModelsM = mutableListOf<V>()
        val viewModels : List<V> = viewModelsM
        /**
         * Set by CarouselAdapter's init; while it is null, the methods below change the list
         * without notifying anything.
         */
        var adapter: CarouselAdapter<V>? = null

        /**
         * Each pass takes off the current last item, so asking for more items than the list holds
         * makes last() throw NoSuchElementException; zero or a negative count removes nothing but
         * still notifies.
         */
        fun removeLastItems(numberToRemove: Int) {
            for (i in 0 until numberToRemove) {
                viewModelsM.remove(viewModelsM.last())
            }
            adapter?.notifyDataSetChanged()
        }

        /**
         * An empty list is skipped entirely, so no refresh is triggered.
         */
        fun addViewModels(list: List<V>) {
            if (list.isNotEmpty()) {
                viewModelsM.addAll(list)
                adapter?.notifyDataSetChanged()
            }
        }

        /**
         * The diff must be calculated before clear(), because viewModels is the same live list and
         * would otherwise already hold the new items; with no adapter only the list is swapped.
         */
        fun replaceViewModels(list: List<V>) {
            adapter?.let {
                DiffUtil.calculateDiff(CarouselDiffCallback(viewModels, list)).dispatchUpdatesTo(it)
            }
            viewModelsM.clear()
            viewModelsM.addAll(list)
        }

        /**
         * Leaves out the child view models and the adapter.
         */
        override fun toString(): String =
            "ViewModel(viewPool=$viewPool, componentMapper=$componentMapper, " +
                "swipeListenerApplicator=$swipeListenerApplicator, snapStyle=$snapStyle, " +
                "numberOfRows=$numberOfRows, spacingStyle=$spacingStyle, initialPeek=$initialPeek, " +
                "heightMode=$heightMode)"
    }

    /**
     * Intentionally a no-op.
     */
    override fun bindViewModel(
        viewModel: ComponentViewModel,
        bindingId: Int
    ): Unit = Unit

    class CarouselAdapter<V : ViewModelOwner>(
        private val viewModel: CarouselViewModel<V>
    ) : RecyclerView.Adapter<CarouselAdapter.CarouselViewHolder>() {

        /**
         * Lets CarouselViewModel's mutators notify this adapter; a newer adapter built on the same
         * view model takes its place.
         */
        init {
            viewModel.adapter = this
        }

        val viewModels
            get() = viewModel.viewModels

        override fun getItemCount(): Int = viewModels.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder {
            // The view type is the child class's hashCode, from getItemViewType, so the first
            // child of that class serves as the template; if no current child matches,
            // Resources.NotFoundException is thrown.
            val viewModel =
                viewModels.firstOrNull { it.javaClass.hashCode() == viewType } ?: throw Resources.NotFoundException(
                    "No view associated with $viewType found!"
                )
            val childView = viewModel.let {
                // The mapper receives Class.toString(), which has the form "class " followed by
                // the full class name.
                this@CarouselAdapter.viewModel.componentMapper.invoke(this@CarouselAdapter.viewModel, viewModel.javaClass.toString())
            }
            // setup width
            when (val widthLogic = this@CarouselAdapter.viewModel.initialPeek.widthMode) {
                is CustomWidth -> {
                    val peek = this@CarouselAdapter.viewModel.initialPeek.peek
                    val metrics = DisplayMetrics()
                    (parent.context as Activity).windowManager
                        .defaultDisplay
                        .getMetrics(metrics)

                    val widthPxValue = metrics.widthPixels
                    // Without a column count, one item fills the screen width apart from any peek.
                    val divider = widthLogic.numberOfColumns ?: 1

                    val size = when (peek) {
                        // With a 1080 px screen and 2 columns: NoPeek gives 540, FixedPeek of 80
                        // gives (1080 - 80) / 2 = 500, and PercentPeek with peekModePercent 0.5
                        // gives 1080 / 2.5 = 432.
                        NoPeek -> widthPxValue / divider
                        is PercentPeek -> (widthPxValue / (peek.peekModePercent + divider)).toInt()
                        is FixedPeek -> (widthPxValue - peek.peekModeFixed) / divider
                        is PeekBase -> error("This should be handled via a derived class")
                    }

                    // Keeps any layout params the mapper already set, else starts from
                    // wrap_content on both axes.
                    val layoutParams = (childView.layoutParams ?: LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
                    // minimumWidth acts as a floor, so narrow screens or many columns never shrink
                    // items below it.
                    layoutParams.width = max(widthLogic.minimumWidth, size)
                    childView.layoutParams = layoutParams
                }
                AutoWidth -> Unit
            }.toUnit()
            // setup height
            when (this@CarouselAdapter.viewModel.heightMode) {
                WrapContentSize -> Unit
                is FixedItemSize -> {
                    // Used as the raw layout height, with no unit conversion here.
                    val height = this@CarouselAdapter.viewModel.heightMode.height
                    val layoutParams = childView.layoutParams ?: LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                    layoutParams.height = height
                    childView.layoutParams = layoutParams
                }
            }.toUnit()
            return CarouselViewHolder(childView)
        }

        override fun onBindViewHolder(holder: CarouselViewHolder, position: Int) {
            val childVM = viewModels[position]
            val view = holder.itemView
            // Runs on every bind, including rebinds of a recycled view.
            childVM.asViewModel().commonAttrs.onUsedInCarousel(view.context)
            when {
                // Styling happens only when the child asks for the default style; a view that is a
                // ComponentCardView takes the first branch even if it is also a UiComponent.
                childVM.asViewModel().commonAttrs.applyDefaultStyle -> when (view) {
                    is ComponentCardView -> view.applyStyleToComponent()
                    is UiComponent -> view.applyStyleToView()
                }
            }
            // Views of any other type get no view model.
            when (view) {
                is UiComponent -> view.componentViewModel = childVM.asViewModel()
                is ComponentCardView -> view.componentViewModel = childVM.asViewModel()
            }
        }

        /**
         * Must match the lookup in onCreateViewHolder, which searches children by this same class
         * hash.
         */
        override fun getItemViewType(position: Int): Int = viewModels[position]::class.java.hashCode()

        class CarouselViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)
    }

    /**
     * A var, so the once-only setup action can be replaced.
     */
    var applyOnce: OnceAction<CarouselViewModel<*>> = OnceAction(CarouselSetupFunction(this, context))

    /**
     * Assignment runs through ComponentViewModelBinding with CarouselViewSetupFunction rather than
     * through bindViewModel.
     */
    override var componentViewModel: ComponentViewModel? by ComponentViewModelBinding(CarouselViewSetupFunction(this))

    /**
     * Refreshing only resets the background.
     */
    override fun refresh() {
        setDefaultBackground(this)
    }

    /**
     * Exposes this component as a View through asView().
     */
    override val view: View
        get() = asView()
}
