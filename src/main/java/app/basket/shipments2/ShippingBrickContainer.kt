/*
 * Contract for a back-navigable container that collects bricks, reports emptiness and clears them.
 */
package app.basket.shipments2

import app.databinding26.brick.Brick
import app.mvp.TransactionBackNavigable

interface ShippingBrickContainer : TransactionBackNavigable {
    fun addBrick(brick: Brick?)
    fun isEmpty(): Boolean
    fun clear()
}
