package app.warranty.protectionplan

import androidx.recyclerview.widget.RecyclerView

import com.eldaza.brickkit.BrickDataManager
import com.eldaza.component.foundational.text.TextComponent

import app.binding.JalvoRia
import app.binding.DimenResources
import app.binding.LayoutIds
import app.databinding26.BrickDimenResources
import app.brick.binding.BindingBrick
import app.brick.padding.BrickPaddingFactory
import app.brick.padding.DefaultBrickPadding
import app.brick.size.BrickConfig
import app.ui.ids3.BrickFactory
import app.basket.ui.PlanOptionViewModel

object BrickBinder {

    @JvmStatic
    fun bindProtectionPlans(
        recyclerView: RecyclerView,
        viewModels: List<PlanOptionViewModel>,
        brickPaddingFactory: BrickPaddingFactory
    ) {
        val dataManager = BrickDataManager()
        dataManager.v(recyclerView)

        viewModels.forEach { planOptionViewModel ->
            BindingBrick.BrickBuilder(LayoutIds.warranties_domain_new_brick_protection_plan)
                .apply {
                    addBinding(JalvoRia.viewModel, planOptionViewModel)
                    // Every plan brick gets the same padding from the injected factory, so all
                    // rows match.
                    setPadding(
                        brickPaddingFactory.createPadding(
                            DimenResources.homebase_spacing_500,
                            BrickDimenResources.no_dp
                        )
                    )
                }
                .build()
                .addTo(dataManager)
        }
    }

    /**
     * Text bricks use default padding and a default span config instead of the padding factory. An
     * empty list adds no bricks.
     */
    @JvmStatic
    fun bindTextBricks(recyclerView: RecyclerView, viewModels: List<TextComponent.TextViewModel>) {
        val dataManager = BrickDataManager()
        dataManager.y(recyclerView)

        viewModels.forEach { textViewModel ->
            BrickFactory(textViewModel)
                .also { pack ->
                    pack.setPadding(DefaultBrickPadding())
                    pack.setSpanSize(BrickConfig())
                }
                .createBrick()
                .addTo(dataManager)
        }
    }
}
