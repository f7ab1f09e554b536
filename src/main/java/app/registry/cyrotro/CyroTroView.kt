/*
 * View contract that adds two brick-list updates to the list-content states; the WithoutScroll
 * variant serves filter changes.
 */
package app.registry.cyrotro

import app.databinding26.brick.Brick
import app.lce.layout.ListContentView
import app.mvp.TransactionBackNavigable

interface CyroTroView : TransactionBackNavigable, ListContentView {
    fun updateUI(bricks: List<Brick>)
    fun updateUIWithoutScroll(bricks: List<Brick>)
}
