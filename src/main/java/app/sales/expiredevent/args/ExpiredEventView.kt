/*
 * Lets the presenter check for existing bricks and append new ones.
 */
package app.sales.expiredevent.args

import app.mvp.TransactionBackNavigable
import app.databinding26.brick.Brick

interface ExpiredEventView : TransactionBackNavigable {
    fun isEmpty(): Boolean
    fun addBricks(expiredEventBrickList: List<Brick>)
}
