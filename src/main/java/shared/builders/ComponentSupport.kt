package shared.builders

import app.component.foundational.text.TextComponentFactory
import app.databinding26.brick.Brick
import app.databinding26.config.BrickConfig
import com.eldaza.component.foundational.text.TextComponent

/**
 * What the daily sales bricks share when they build component bricks.
 */
object ComponentSupport {

    /**
     * A component brick spans the whole brick grid.
     */
    fun configureBuilder(builder: Brick.BrickBuilder) {
        builder.setSpanSize(BrickConfig())
    }

    /**
     * A text view model in the factory's default style.
     */
    fun createText(factory: TextComponentFactory): TextComponent.TextViewModel = factory.createTextComponent()
}
