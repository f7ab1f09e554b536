/*
 * Keeps references to the carousel item's child views, each looked up by id once when the holder
 * is built.
 */
package app.pdp.imagecarousel.ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.pdp.imagecarousel.R
import app.section.SectionContract
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.component.viewbase.pindicator.PageIndicator

/**
 * Each property is a non-null type, so the item layout must contain all seven ids, or construction
 * fails.
 */
internal class CarouselViewHolder(
    itemView: View
) :
    RecyclerView.ViewHolder(itemView),
    SectionContract.SectionFlow {
    val viewPager: ViewPager = itemView.findViewById(R.id.view_pager)
    val indicator: PageIndicator = itemView.findViewById(R.id.indicator)
    val outOfStockNotification: ConstraintLayout = itemView.findViewById(R.id.oos_notification)
    /**
     * This is the container around the page indicator, kept apart from the indicator itself.
     */
    val indicatorView: View = itemView.findViewById(R.id.linear_layout)
    val layout: ConstraintLayout = itemView.findViewById(R.id.product_images_layout)
    /**
     * The out-of-stock title and its subtext sit inside the notification layout above.
     */
    val outOfStockText: TextComponent = itemView.findViewById(R.id.oos_text)
    val outOfStockSubtext: TextComponent = itemView.findViewById(R.id.oos_subtext)
}
