/*
 * Shape attributes that only subclasses may set; reading the radius or a color before a subclass
 * assigns it throws.
 */
package design.theme.shape

import app.design.token.BorderRadius
import app.design.token.TextColor

internal abstract class ShapeStyle {
    lateinit var radius: BorderRadius
        protected set
    lateinit var shapeColor: TextColor
        protected set
    lateinit var strokeColor: TextColor
        protected set
    var strokeWidth: Int = 0
        protected set
}
