/*
 * Holds the add-to-cart section row and also serves as a SectionFlow for the section framework.
 */
package d.a.z.pa.addtocart.view

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.store.pdp.addtocart.R
import app.section.SectionContract

class AddToCartViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView), SectionContract.SectionFlow {

    /**
     * The inflated layout must contain this id.
     */
    val parent: ViewGroup = itemView.findViewById(R.id.add_to_cart_button_container_parent)

}
