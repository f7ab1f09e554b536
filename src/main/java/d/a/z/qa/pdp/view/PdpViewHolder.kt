/*
 * Holds references to the basic-info section's child views, looked up once when the holder is
 * created so later binding does not search the view tree again. The holder also implements
 * SectionContract.SectionFlow.
 */
package d.a.z.qa.pdp.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.shop.pdp.basicinfo.R
import app.section.SectionContract
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent
import com.eldaza.component.foundational.text.TextComponent

class PdpViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), SectionContract.SectionFlow {

    val ratingBarContainer: ConstraintLayout = itemView.findViewById(R.id.review_stars_container)
    /**
     * Throws at construction if the id is missing or refers to a view of another type.
     */
    val ratingBar = itemView.findViewById<View>(R.id.product_rating_bar) as ReviewStarsComponent
    /**
     * A null lookup throws here because the declared type is non-null.
     */
    val ratingAverageText: TextComponent = itemView.findViewById(R.id.rating_value_text)
    val reviewCountText: TextComponent = itemView.findViewById(R.id.review_count)
    val productName = itemView.findViewById<View>(R.id.product_name) as TextComponent
    val manufacturerName = itemView.findViewById<View>(R.id.product_manufacturer_name) as TextComponent
    val sku = itemView.findViewById<View>(R.id.product_sku) as TextComponent
    /**
     * Declared separately from sku so the label can be changed without the value.
     */
    val skuLabel = itemView.findViewById<View>(R.id.sku_label) as TextComponent
}
