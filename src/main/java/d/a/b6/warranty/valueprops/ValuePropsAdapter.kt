/*
 * Shows a list of value-prop strings, one row each, and alternates row backgrounds between the
 * warranty chart colour and white.
 */
package d.a.b6.warranty.valueprops

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.services.R

class ValuePropsAdapter(private val items: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever creates ValuePropRowViewHolder.
        val rowViewHolder = holder as ValuePropRowViewHolder
        rowViewHolder.getValuePropText().text = items[position]
        // Positions 0, 2, 4 get the chart colour and 1, 3, 5 get white. Both branches set both
        // views, so a recycled row never keeps its previous colour.
        if (position % 2 == 0) {
            rowViewHolder.getValuePropText().setBackgroundResource(R.color.feature_color_warranty_feature_chart_color)
            rowViewHolder.getCheckMark().setBackgroundResource(R.color.feature_color_warranty_feature_chart_color)
        } else {
            rowViewHolder.getValuePropText().setBackgroundResource(R.color.legacy_color_white)
            rowViewHolder.getCheckMark().setBackgroundResource(R.color.legacy_color_white)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing the parent with attachToRoot false gives the row correct layout params and
        // leaves attaching to RecyclerView.
        val inflatedView = LayoutInflater.from(parent.context)
                .inflate(R.layout.warranties_value_props_row_item,
                        parent, false)
        return ValuePropRowViewHolder(inflatedView)
    }
}
