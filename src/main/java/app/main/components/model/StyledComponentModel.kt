package app.main.components.model

import app.main.components.styles.text.base.ComponentStyle

/**
 * A component model that carries its own style.
 */
interface StyledComponentModel {
    val style: ComponentStyle
}
