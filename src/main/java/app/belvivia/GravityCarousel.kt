/*
 * Builds a carousel brick whose layout depends on a gravity value and whose items are wrapped
 * through the homepage brick mapper. The other arguments pass positionally to the base carousel,
 * so their order must match the base constructor's parameters.
 */
package app.belvivia

import android.graphics.Bitmap
import android.view.Gravity
import app.brick.carousel.CarouselBrickModel
import app.databinding11.HomepageBrickMapper
import app.databinding26.padding.BrickPadding
import app.databinding26.padding.DefaultBrickPadding
import app.databinding26.config.BrickConfig
import app.databinding26.size.BrickSize
import app.databinding26.brick.Brick2
import app.homepage3.LayoutIds
import app.productcard.adapters.ComponentViewModel
import com.eldaza.component.foundational.text.TextComponent

class GravityCarousel<V : ComponentViewModel>(
    componentViewModels: List<V>,
    private val gravity: Int = Gravity.NO_GRAVITY,
    textViewModel: TextComponent.TextViewModel? = null,
    headerText: String? = null,
    actionText: String = "",
    brickSize: BrickSize = BrickConfig(),
    brickPadding: BrickPadding = DefaultBrickPadding(),
    invertedText: Boolean = false,
    imageBitmap: Bitmap? = null,
    extraAction: (() -> Unit)? = null,
    onActionClick: () -> Unit = NoOpCallback.INSTANCE

) : CarouselBrickModel<V>(
    componentViewModels, textViewModel, headerText, actionText, brickSize, brickPadding,
    invertedText, imageBitmap, extraAction, onActionClick
) {

    /**
     * Each item view model becomes a brick through a new HomepageBrickMapper.
     */
    override fun wrapViewModel(viewModel: ComponentViewModel): Brick2 = HomepageBrickMapper(viewModel).createBrick()

    /**
     * Only Gravity.CENTER selects the homepage carousel layout; the default NO_GRAVITY, or any
     * other value such as Gravity.START, falls back to the base layout.
     */
    override fun getLayoutId(): Int {
        return if (gravity == Gravity.CENTER) {
            LayoutIds.brick_homepage_component_carousel
        } else {
            super.getLayoutId()
        }
    }
}
