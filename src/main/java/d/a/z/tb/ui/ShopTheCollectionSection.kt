/*
 * Renders the shop-the-collection section of a product page: createChild inflates the layout into
 * a view holder, addChildView fills its caption, wires a click listener and stores the holder, and
 * showData, showEmpty and showErrorState later act on that stored holder. The presenter is read
 * from the shared component on every access, so refresh and destroy reach whichever presenter the
 * component currently holds. Order matters: calling any display method before addChildView reads
 * an uninitialized lateinit holder and throws.
 */
package d.a.z.tb.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.ui.image.ImageComponentFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.common.optional.ifPresent as observe
import app.productcard.adapters.BindingAdaptersComponents
import d.a.z.optional.Optional
import app.pdp.model.PDPImage as ProductImage
import app.modules.pdp.shopthecollection.R
import app.ui.resources2.Section
import pdp.shopthecollection.di.ComponentHolder
import pdp.shopthecollection.di.PDPShopTheCollectionComponentImpl
import app.modules.pdp.shopthecollection.viewholder.ShopTheCollectionViewHolder
import app.section.ParentViewWrapper
import app.section.SectionContract

class ShopTheCollectionSection : Section.View {

    companion object {
        private const val TAG = "p"
    }

    /**
     * Assigned only in addChildView; every display method reads it, so that call must come first.
     */
    private lateinit var viewHolder: ShopTheCollectionViewHolder

    /**
     * Recomputed on each access; throws ClassCastException if the held component is some other
     * implementation.
     */
    val presenter: Section.Presenter
        get() = (ComponentHolder.component as PDPShopTheCollectionComponentImpl).getPresenter()

    fun showLoading() {}

    override fun hideLoading() {}

    /**
     * GONE collapses the whole section so it takes no layout space, unlike INVISIBLE.
     */
    override fun showEmpty() {
        viewHolder.itemView.visibility = View.GONE
    }

    override fun showData(source: Optional<ProductImage.ImageSource>) {
        // Runs only when the optional holds a source; an absent source leaves the image as it was.
        source.observe { imageSource ->
            val holder = viewHolder
            val component = holder.image

            val imageViewModel = ImageComponentFactory.createImage()
            // A URL source sets imageUrl and an id source sets imageIreId from the id's string
            // form; any other source still binds, with an untouched view model.
            when (imageSource) {
                is ProductImage.ImageSource.UrlSource ->
                    imageViewModel.imageUrl = imageSource.url
                is ProductImage.ImageSource.IdSource ->
                    imageViewModel.imageIreId = imageSource.id.toString()
                else -> Unit
            }

            BindingAdaptersComponents.bindComponentViewModel(component, imageViewModel)
        }
    }

    override fun showErrorState(error: Section.ErrorType) {
        // Reports the error type's toString as a short toast; the section layout itself is not
        // changed.
        Toast.makeText(viewHolder.itemView.context, error.toString(), Toast.LENGTH_SHORT).show()
    }

    override fun createChild(parent: SectionContract.SectionParent): SectionContract.SectionFlow {
        // Only a ParentViewWrapper produces a holder, and its view must be a ViewGroup or the cast
        // throws. Inflating with attachToRoot false leaves attaching the view to the caller.
        return when (parent) {
            is ParentViewWrapper -> {
                val parentView = parent.view as ViewGroup
                val inflater = LayoutInflater.from(parentView.context)
                val view = inflater.inflate(R.layout.pdp_shop_the_collection_section, parentView, false)
                ShopTheCollectionViewHolder(view)
            }
            else -> SectionContract.SectionFlow.NoFlow
        }
    }

    override fun addChildView(child: SectionContract.SectionFlow) {
        // Expects the holder built by createChild; NoFlow or any other flow throws
        // ClassCastException here.
        val holder = child as ShopTheCollectionViewHolder
        val component = holder.sku

        TextComponentFactory.deprecated
        val textViewModel =
            TextComponentFactory.createTextComponent(SpacedTextStyle(
                    FontAttributes(
                        TextColor.FontColor.DefaultLabelFontColor,
                        TextStyle.Size1000,
                        FontStyle.Regular
                    )
                ))
        textViewModel.text = holder.itemView.context.getString(R.string.pdp_shop_the_collection_shop_more_from_this_collection)
        BindingAdaptersComponents.bindComponentViewModel(component, textViewModel)

        // The click listener is given this section, not the holder.
        holder.state.setOnClickListener(ClickListener(this))

        viewHolder = holder
    }

    override fun refresh() {
        presenter.fetchData()
    }

    fun destroy() {
        presenter.onDestroy()
    }
}
