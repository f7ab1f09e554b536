/*
 * Builds an event carousel brick: at construction each sale event in viewModel's items becomes a
 * child brick in the inherited data manager, and on binding the carousel header shows viewModel's
 * name in the header text style.
 */
package app.sales.velvilor.brick

import android.view.View
import app.modules.bricks.models.ViewModelBrick
import app.databinding26.holder.BrickViewHolder
import app.databinding26.padding.BrickPaddingFactory
import homepage.carousel.CarouselBrick
import app.core.theme.style.HeaderTextStyle
import app.design.token.Spacing
import app.design.token.ThemedStyle
import app.core.main.BR
import com.eldaza.jossandmain.R
import app.sales.brick.SaleEventBrick as CarouselBrickViewModel
import app.sales.brick.EventCarouselBrick as EventCarouselDataModel
import com.eldaza.component.foundational.text.TextComponent
import app.component.foundational.text.TextComponentFactory

public class EventCarouselBrick(
    eventCarouselViewModel: EventCarouselDataModel,
    brickPaddingFactory: BrickPaddingFactory
) :
    CarouselBrick<EventCarouselDataModel>(eventCarouselViewModel) {
    init {
        // Events are appended in list order, each getting the same Spacing500 value for both
        // padding arguments; an empty items list adds no children.
        for (event: CarouselBrickViewModel in viewModel.items) {
            dataManager.addLast(
                ViewModelBrick.BrickBuilder(R.layout.sales_major_promo_carousel_event)
                    .apply {
                        addDefaultComponent()
                        setPadding(brickPaddingFactory.createPadding(Spacing.Spacing500.value, Spacing.Spacing500.value))
                        addViewModel(BR.viewModel, event)
                    }
                    .build()
            )
        }
    }

    override fun bindViewHolder(holder: BrickViewHolder) {
        super.bindViewHolder(holder)
        // The base binding always runs first; a holder that is not a HeaderHolder stops here, and
        // its header is not filled.
        val headerHolder: CarouselBrick.HeaderHolder = holder as? CarouselBrick.HeaderHolder ?: return
        val textComponent: TextComponent = headerHolder.header
        textComponent.componentViewModel =
            TextComponentFactory.createTextComponent().apply {
                viewModelState.styleRes = ThemedStyle(HeaderTextStyle.styleRes)
                text = viewModel.name
            }
        headerHolder.header.setVisibility(View.VISIBLE)
    }
}
