/*
 * Holds the quantity label and quantity picker of a product page brick, each looked up by id once
 * when the holder is built.
 */
package app.pdp.brick

import android.view.View
import app.databinding26.holder.BrickViewHolder
import com.eldaza.jossandmain.R.id as IdRes
import com.eldaza.component.foundational.quantitypicker.QuantityPickerComponent
import com.eldaza.component.foundational.text.TextComponent

class QuantityViewHolder(view: View) : BrickViewHolder(view) {
    val quantityLabel: TextComponent = view.findViewById(IdRes.quantity_label)
    val quantityPicker: QuantityPickerComponent = view.findViewById(IdRes.quantity_picker_container)
}
