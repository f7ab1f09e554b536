/*
 * A brick whose layout holds a nested list of value-prop strings. The list is given to the view
 * holder when it is created, not when it is bound.
 */
package d.a.b6.warranty.valueprops

import android.view.View
import app.databinding26.brick.Brick
import app.databinding26.config.BrickConfig
import app.databinding26.padding.DefaultBrickPadding
import app.databinding26.holder.BrickViewHolder
import app.core.services.R

class ValuePropsBrick(private val items: List<String>) : Brick(BrickConfig(), DefaultBrickPadding()) {
    override fun getLayoutId(): Int = R.layout.warranties_value_props_brick

    /**
     * The items captured by this brick become the view holder's data, so showing a different list
     * needs a new brick.
     */
    override fun createViewHolder(itemView: View): BrickViewHolder {
        return ValuePropsViewHolder(itemView, items)
    }

    override fun bindViewHolder(holder: BrickViewHolder) {
        // The view holder sets up its list when it is created
    }
}
