/*
 * Sets up a CarouselComponent from a carousel view model, shaped like the configure function that
 * bindViewModel takes. It picks a horizontal linear or grid layout from the row count and adds a
 * swipe scroll listener when the view model has one. It then attaches the snap helper chosen by
 * the snap style and adds the spacing decoration. The adapter wrapping the view model is set last,
 * after layout, snapping and spacing are in place.
 */
package app.recycler.scroll

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import app.recycler.layout.Alignment
import app.ui.components.extensions.toUnit
import com.eldaza.component.foundational.carousel.CarouselComponent

class CarouselSetupFunction(private val component: CarouselComponent, private val context: Context) : (CarouselComponent.CarouselViewModel<*>) -> Unit {

    override fun invoke(viewModel: CarouselComponent.CarouselViewModel<*>) {
        val component = component

        // GridLayoutManager extends LinearLayoutManager, so both branches fit this type. With 2
        // rows the span count is 2, giving a two-row strip that scrolls sideways.
        val layoutManager: LinearLayoutManager = when {
            // Zero or negative row counts also take the single-row branch.
            viewModel.numberOfRows <= 1 ->
                LinearLayoutManager(context).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
            else ->
                GridLayoutManager(context, viewModel.numberOfRows).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
        }.also {
            component.layoutManager = it
        }
        viewModel.swipeListenerApplicator?.let { swipeListenerApplicator ->
            component.addOnScrollListener(SwipeScrollListener(swipeListenerApplicator))
        }

        val alignment = viewModel.snapStyle
        // Calling toUnit on the when makes it an expression, so the compiler requires every
        // Alignment case to be handled. AutoAlignment attaches no snap helper at all.
        when (alignment) {
            Alignment.AutoAlignment -> Unit
            is Alignment.CustomAlignment -> {
                val snapHelper = CarouselSnapHelper(alignment)
                snapHelper.attachToRecyclerView(component)
            }
            Alignment.StartAlignment -> {
                val snapHelper = LinearSnapHelper()
                snapHelper.attachToRecyclerView(component)
            }
            Alignment.EndAlignment -> {
                val snapHelper = PagerSnapHelper()
                snapHelper.attachToRecyclerView(component)
            }
        }.toUnit()

        // RecyclerView adds up the offsets of all its decorations, so running this again on the
        // same component stacks a second set of padding.
        component.addItemDecoration(
            CarouselItemDecoration(
                outerPadding = viewModel.spacingStyle.outerPadding,
                innerPadding = viewModel.spacingStyle.innerPadding,
                numberOfRows = viewModel.numberOfRows
            )
        )

        component.adapter = CarouselComponent.CarouselAdapter(viewModel)
    }
}
