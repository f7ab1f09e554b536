/*
 * Builds a carousel brick whose layout depends on gravity and whose items are converted to bricks
 * through a homepage mapper. Gravity picks the layout once, at construction. The item mapping and
 * the layout choice are the only behavior it overrides.
 */
package d.a.k2.belvivia

import android.graphics.Bitmap
import android.view.Gravity
import app.databinding26.brick.Brick
import app.core.brickkit.padding.BrickPadding
import app.databinding26.padding.DefaultBrickPadding
import app.databinding26.config.BrickConfig
import app.core.brickkit.size.BrickSize
import app.productcard.adapters.ComponentViewModel
import app.core.homepage.R
import app.databinding11.HomepageBrickMapper
import app.brick.carousel.CarouselBrickModel
import com.eldaza.component.foundational.text.TextComponent

/**
 * The concrete brick definition for the module card carousel.  This represents the model and view model that
 * are appropriate for rendering a carousel component.
 */
class CenteredCarouselBrick<V : ComponentViewModel>(
    componentViewModels: List<ComponentViewModel>,
    private val gravity: Int = Gravity.NO_GRAVITY,
    headerTextViewModel: TextComponent.TextViewModel? = null,
    headerText: String? = null,
    actionText: String = "",
    brickSize: BrickSize = BrickConfig(),
    brickPadding: BrickPadding = DefaultBrickPadding(),
    invertedText: Boolean = false,
    bitmap: Bitmap? = null,
    secondaryActionClick: (() -> Unit)? = null,
    onActionClick: () -> Unit = {}
) : CarouselBrickModel<V>(
    componentViewModels = componentViewModels,
    headerTextViewModel = headerTextViewModel,
    headerTitle = null,
    actionText = actionText,
    brickSize = brickSize,
    padding = brickPadding,
    invertedText = invertedText,
    bitmap = bitmap,
    secondaryActionClick = secondaryActionClick,
    onActionClick = onActionClick
) {
    // Centered gravity switches to the dedicated centered carousel layout.
    private val layout = if (gravity == Gravity.CENTER) {
        // Only an exact Gravity.CENTER selects this layout. Combined values such as
        // CENTER_HORIZONTAL fall back to the base layout.
        R.layout.brick_homepage_component_carousel
    } else {
        // The base layout id is read once, while the object is being built, and is cached in this
        // field.
        super.getLayoutId()
    }

    // Each item view model gets its own new mapper, which produces that item's brick.
    override fun wrapViewModel(viewModel: ComponentViewModel): Brick {
        val mapper = HomepageBrickMapper(viewModel)
        return mapper.createBrick()
    }

    // Returns the layout chosen at construction rather than recomputing it from gravity.
    override fun getLayoutId(): Int {
        return layout
    }
}
