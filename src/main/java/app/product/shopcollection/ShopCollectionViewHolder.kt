/*
 * Holds one shop-the-collection row's parent, text and image views, each looked up once when the
 * holder is created.
 */
package app.product.shopcollection

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.product.R
import app.section.SectionContract
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.text.TextComponent

/**
 * PDP shop the collection view holder
 */
class ShopCollectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), SectionContract.SectionFlow {

    /**
     * These lookups run in the constructor. The properties are non-null, so a layout missing any
     * of these ids makes construction fail with a NullPointerException.
     */
    val parent: View = itemView.findViewById(R.id.pdp_shop_the_collection_parent)

    val moreFromTextComponent: TextComponent = itemView.findViewById(R.id.more_from_text_component)

    val image: ImageComponent = itemView.findViewById(R.id.pdp_shop_the_collection_image)
}
