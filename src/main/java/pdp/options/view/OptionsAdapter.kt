/*
 * Shows a fixed list of OptionUiModel rows, each inflated from pdp_options_section_options_item.
 * Every bind sets the click listener, builds fresh text components for the category name and the
 * count, sets the label, and shows the image only when one is present. The list passed in is read
 * by position and never changed by the adapter, so its size and order decide what is drawn.
 */
package pdp.options.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.image.ImageComponentFactory
import app.productcard.adapters.BindingAdaptersComponents
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.pdp.model.PDPImage as ProductImage
import app.core.pdp.options.R
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.eldaza.common.views.textview.WFTextViewAutoResize

internal class OptionsAdapter(
    private val items: List<OptionUiModel>,
    private val onItemClick: (OptionUiModel) -> Unit
) : RecyclerView.Adapter<OptionsAdapter.OptionViewHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val item = items[position]

        // Set again on each bind so that a recycled holder reports the item now at this position,
        // not the one it showed before.
        holder.parent.setOnClickListener { onItemClick(item) }

        // Fill categoryName view
        item.subLabel?.let { category ->
            BindingAdaptersComponents.bindComponentViewModel(
                holder.categoryName,
                TextComponentFactory.deprecated.createTextComponent(
                    SpacedTextStyle(FontAttributes(
                        fontColor = TextColor.FontColor.DefaultLabelFontColor,
                        fontSize = TextStyle.Size500,
                        fontStyle = FontStyle.Bold
                    ))
                ).apply {
                    // A new text component is built on every bind rather than reused from the
                    // holder.
                    text = category
                }
            )
        }

        // A null label is shown as empty text instead of keeping the recycled row's old name.
        holder.name.text = item.label.orEmpty()

        // Because of orEmpty the count view is always rebound; rows without a count get an empty
        // string, which clears the text left from a Custom row.
        item.subLabelMeta.orEmpty().let { count ->
            BindingAdaptersComponents.bindComponentViewModel(
                holder.count,
                TextComponentFactory.deprecated.createTextComponent(
                    SpacedTextStyle(FontAttributes(
                        fontColor = TextColor.FontColor.DefaultLabelFontColor,
                        fontSize = TextStyle.Size500,
                        fontStyle = FontStyle.Bold)
                    )
                ).apply {
                    text = count
                }
            )
        }

        // Hidden unless the item has an image
        holder.image.visibility = View.INVISIBLE

        // INVISIBLE rather than GONE keeps the image's space, so rows with and without images keep
        // the same layout width.
        item.image?.let {
            holder.image.visibility = View.VISIBLE
            BindingAdaptersComponents.bindComponentViewModel(
                holder.image,
                ImageComponentFactory.createFlaggedImage().apply {
                    // An IdSource id is passed as a string through imageIreId and a UrlSource
                    // through imageUrl; any other source, such as EmptySource, leaves the
                    // component visible with no image set.
                    when (val imageSource = it.source) {
                        is ProductImage.ImageSource.IdSource -> {
                            imageIreId = imageSource.id.toString()
                        }
                        is ProductImage.ImageSource.UrlSource -> {
                            imageUrl = imageSource.url
                        }
                        else -> Unit
                    }
                }
            )
        }

    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself, while the parent still
     * supplies the layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        return OptionViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.pdp_options_section_options_item, parent, false)
        )
    }

    internal class OptionViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Views are looked up once when the holder is created and reused on every bind.
         */
        val parent: View = itemView.findViewById(R.id.pdp_options_parent)
        val categoryName: TextComponent = itemView.findViewById(R.id.pdp_options_item_category_name_text)
        val count: TextComponent = itemView.findViewById(R.id.pdp_options_item_count)
        val name: WFTextViewAutoResize = itemView.findViewById(R.id.pdp_options_item_name_text)
        val image: ImageComponent = itemView.findViewById(R.id.pdp_options_item_image)
    }

    /**
     * A null subLabel or image means the matching view is not bound for this row. A null label or
     * subLabelMeta clears its text.
     */
    internal class OptionUiModel(
        private val id: Long,
        val subLabel: String?,
        val subLabelMeta: String?,
        val label: String?,
        val image: ProductImage?,
        private val paddingBottom: Int?
    )

    companion object {
        private const val NO_PADDING = 0
    }
}
