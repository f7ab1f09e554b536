/*
 * Holds one value-prop row, looking up its text and check-mark views once. The !! makes
 * construction throw if the inflated layout lacks either ID.
 */
package d.a.b6.warranty.valueprops

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.services.R
import com.eldaza.component.foundational.text.TextComponent

class ValuePropRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val valuePropText: TextComponent = itemView.findViewById(R.id.warranty_value_prop_text)!!
    private val checkMark: View = itemView.findViewById(R.id.warranty_plan_check_mark_column)!!

    fun getCheckMark(): View = checkMark

    fun getValuePropText(): TextComponent = valuePropText
}
