/*
 * Binds a list of view models into a RecyclerView as bricks. Each call creates a new
 * BrickDataManager, attaches it to the given RecyclerView, and adds one brick per view model in
 * list order. Plan options become data-binding bricks with padding from the supplied factory. Text
 * view models go through BrickFactory with default padding and a default span configuration.
 * @JvmStatic lets both functions be called as static methods from Java.
 */
package app.warranty.protectionplan

import androidx.recyclerview.widget.RecyclerView

import com.eldaza.brickkit.BrickDataManager
import com.eldaza.component.foundational.text.TextComponent

import app.binding.JalvoRia
import com.eldaza.jossandmain.R
import app.databinding.DataBindingBrick
import app.databinding26.padding.BrickPaddingFactory
import app.databinding26.padding.DefaultBrickPadding
import app.databinding26.config.BrickConfig
import app.ui.ids3.BrickFactory
import app.basket.ui.PlanOptionViewModel

object BrickBinder {

    @JvmStatic
    fun bindProtectionPlans(
        recyclerView: RecyclerView,
        viewModels: List<PlanOptionViewModel>,
        brickPaddingFactory: BrickPaddingFactory
    ) {
        // A new manager is created on every call and attached before any brick is added, so an
        // empty list leaves an attached manager with no bricks.
        val dataManager = BrickDataManager()
        dataManager.setRecyclerView(recyclerView)

        viewModels.forEach { planOptionViewModel ->
            DataBindingBrick.BrickBuilder(R.layout.warranties_domain_new_brick_protection_plan)
                .apply {
                    // Binds the plan view model to the layout's JalvoRia.viewModel variable, so
                    // the layout reads its data from that object.
                    addBinding(JalvoRia.viewModel, planOptionViewModel)
                    setPadding(
                        brickPaddingFactory.createPadding(
                            R.dimen.homebase_spacing_500,
                            R.dimen.no_dp
                        )
                    )
                }
                .build()
                .addTo(dataManager)
        }
    }

    @JvmStatic
    fun bindTextBricks(recyclerView: RecyclerView, viewModels: List<TextComponent.TextViewModel>) {
        val dataManager = BrickDataManager()
        dataManager.setRecyclerView(recyclerView)

        viewModels.forEach { textViewModel ->
            BrickFactory(textViewModel)
                .also { pack ->
                    pack.setPadding(DefaultBrickPadding())
                    // The span size comes from a default BrickConfig rather than from the caller.
                    pack.setSpanSize(BrickConfig())
                }
                .createBrick()
                .addTo(dataManager)
        }
    }
}
