package app.pdp.brick

import android.view.View
import app.databinding26.holder.BrickViewHolder
import com.eldaza.component.foundational.quantitypicker.QuantityPickerComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.jossandmain.R

/**
 * The quantity picker brick's holder: the label and the picker that QuantityPickerBrick binds.
 */
class QuantityPickerViewHolder(itemView: View) : BrickViewHolder(itemView) {
    val quantityLabel: TextComponent = itemView.findViewById(R.id.quantity_label)
    val quantityPicker: QuantityPickerComponent = itemView.findViewById(R.id.quantity_picker)
}
