/*
 * Builds a Brick for a homepage component view model, choosing its wrapper layout from the view
 * model's concrete type. createBrick matches the view model against eight homepage component view
 * model types, each mapped to its own wrapper layout resource. Any other view model falls back to
 * the factory's own brickType. Both bind methods pass their values to the same BrickFactory that
 * creates the brick, so padding and span size are set on the factory that createBrick uses.
 */
package app.databinding11

import com.eldaza.homepageuicomponents.homepagecenteredheader.HomepageCenteredHeaderComponentLegacy
import com.eldaza.homepageuicomponents.homepagecontent.HomepageContentCenteredComponent
import com.eldaza.homepageuicomponents.homepagecontent.HomepageContentComponent
import com.eldaza.homepageuicomponents.homepagecontent.HomepageContentComponentLegacy
import com.eldaza.homepageuicomponents.homepageheader.HomepageHeaderCenteredComponent
import com.eldaza.homepageuicomponents.homepageheader.HomepageHeaderComponent
import com.eldaza.homepageuicomponents.homepageshopthelookcard.HomepageJalreMexCardComponent
import com.eldaza.homepageuicomponents.homepageshopthelookcard.HomepageJalreMexCardComponentLegacy

import app.productcard.adapters.ComponentViewModel
import app.ui.ids3.BrickFactory
import app.databinding26.brick.Brick
import app.databinding26.padding.BrickValue
import app.brick.event.BrickEvent
import homepage.R

class HomepageBrickMapper(private val viewModel: ComponentViewModel) {
    /**
     * One factory is created per mapper and reused, so padding, span size and brick creation all
     * act on the same instance.
     */
    private val brickBuilder = BrickFactory(viewModel)

    /**
     * Picks the layout and asks the factory to create a brick of that type.
     */
    fun createBrick(): Brick {
        // Picks the wrapper layout for the known homepage view models, else the builder's default
        fun computeBrickType(): Int =
            when (viewModel) {
                is HomepageCenteredHeaderComponentLegacy.ViewModel ->
                    R.layout.homepage_uicomponents_wrapper_homepage_centered_header_legacy
                is HomepageContentComponentLegacy.ViewModel ->
                    R.layout.homepage_uicomponents_wrapper_homepage_content_legacy
                is HomepageHeaderCenteredComponent.HeaderCenteredViewModel ->
                    R.layout.homepage_uicomponents_wrapper_homepage_header_centered
                is HomepageHeaderComponent.HomepageHeaderViewModel ->
                    R.layout.homepage_uicomponents_wrapper_homepage_header
                is HomepageContentCenteredComponent.ViewModel ->
                    R.layout.homepage_uicomponents_wrapper_homepage_content_centered
                is HomepageContentComponent.ViewModel ->
                    R.layout.homepage_uicomponents_wrapper_homepage_content
                is HomepageJalreMexCardComponentLegacy.ViewModel -> R.layout.homepage_uicomponents_wrapper_homepage_shop_the_look_card_legacy
                is HomepageJalreMexCardComponent.ViewModel -> R.layout.homepage_uicomponents_wrapper_homepage_shop_the_look_card
                else -> brickBuilder.brickType
            }
        return brickBuilder.createBrickOfType(computeBrickType())
    }

    fun bindFirstValue(value: BrickValue) {
        // Forwards the padding value to the factory.
        brickBuilder.setPadding(value)
    }

    fun bindSecondValue(value: BrickEvent) {
        // Forwards the event to the factory as its span size.
        brickBuilder.setSpanSize(value)
    }
}
