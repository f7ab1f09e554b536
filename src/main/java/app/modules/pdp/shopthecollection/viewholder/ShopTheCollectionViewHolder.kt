package app.modules.pdp.shopthecollection.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.modules.pdp.shopthecollection.R
import app.section.SectionContract
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.text.TextComponent

/**
 * Shop the collection's section row: the collection's image, its "shop more" text and the row that
 * takes the tap, looked up once when the holder is created.
 */
class ShopTheCollectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), SectionContract.SectionFlow {
    val image: ImageComponent = itemView.findViewById(R.id.pdp_shop_the_collection_image)
    val sku: TextComponent = itemView.findViewById(R.id.body_text)
    val state: View = itemView.findViewById(R.id.pdp_shop_the_collection_parent)
}
