/*
 * A brick that shows a list of component view models in a nested RecyclerView, with an optional
 * header, an optional action text and an optional action icon. On construction each view model is
 * turned into a child brick through wrapViewModel and loaded into a BrickDataManager, and an
 * optional scroll callback is wrapped in a listener that fires near the end of the list. When the
 * brick is bound, onBindData passes all of this to CarouselViewHolder.bindData, which attaches the
 * data manager to the holder's RecyclerView, fills or hides each optional view, and swaps the
 * scroll listener. equals and hashCode cover the list and the text fields only.
 */
package app.brick.carousel

import app.ar.util.createTextComponentBAfterReset
import app.productcard.ViewIds
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import androidx.recyclerview.widget.RecyclerView.OnScrollListener
import androidx.recyclerview.widget.RecyclerView.State
import app.ar.util.HelperUtils
import app.databinding26.holder.BrickViewHolder
import app.databinding26.brick.Brick
import app.databinding26.brick.Brick2
import app.databinding26.padding.BrickValue
import app.databinding26.padding.DefaultBrickPadding
import app.databinding26.config.BrickConfig
import app.bricks.size.BrickEvent
import app.design.token.FontAttributes
import app.design.token.Spacing as Spacing2
import app.design.token.TextColor
import app.productcard.adapters.ComponentViewModel
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.ActionTextStyle.ActionTextFontColor
import app.textcomponent.style.ActionTextStyle.ActionTextFontSize
import app.textcomponent.style.ActionTextStyle.ActionTextFontStyle
import app.ui.ids3.BrickFactory
import com.eldaza.brickkit.BrickDataManager
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.text.TextComponent
import java.util.LinkedList

open class CarouselBrickModel<V : ComponentViewModel>(
    private var componentViewModels: List<V>,
    private val headerTextViewModel: TextComponent.TextViewModel? = null,
    private val headerText: String? = null,
    private val actionText: String = "",
    brickSize: BrickEvent = BrickConfig(),
    brickPadding: BrickValue = DefaultBrickPadding(),
    private val inverseText: Boolean = false,
    private val actionIcon: Bitmap? = null,
    private var onScrollListener: (() -> Unit)? = null,
    private val onActionClick: (() -> Unit) = NoOpActionCallback) : Brick(brickSize, brickPadding) {

    /**
     * Holds the wrapped child bricks; whichever holder binds this brick points this same manager
     * at its own RecyclerView.
     */
    private val itemsDataManager = BrickDataManager()
    private val layout = BrickResourceIds.brick_component_carousel
    /**
     * Stays null when no scroll callback is given. It is built once, so the instance a holder adds
     * is the same one it later removes.
     */
    private var scrollListener: OnScrollListener? = null

    init {
        onScrollListener?.let {
            scrollListener = CarouselScrollListener(it)

        }
        // Children keep the order of componentViewModels.
        itemsDataManager.addItems(LinkedList(componentViewModels.map { wrapViewModel(it) }))
    }

    /**
     * This runs from the superclass init, so an override must not rely on properties that a
     * subclass initialises itself.
     */
    open fun wrapViewModel(viewModel: ComponentViewModel): Brick {
        return BrickFactory(viewModel).createBrick()
    }

    /**
     * Only the child bricks are removed; componentViewModels is unchanged, so equals and hashCode
     * still use the original list.
     */
    fun clearData() {
        itemsDataManager.clear()
    }

    public override fun createViewHolder(itemView: View): BrickViewHolder {
        return CarouselViewHolder(itemView).let {
            it
        }
    }

    /**
     * Each view lookup may return null when the inflated layout lacks that view, and every use
     * below skips a missing view.
     */
    open class CarouselViewHolder(
        itemView: View
    ) : BrickViewHolder(itemView) {

        private val recyclerView: RecyclerView? = itemView.findViewById(ViewIds.recycler_view)
        private val header: TextComponent? = itemView.findViewById(ViewIds.component_carousel_header)
        private val actionTextComponent: ActionTextComponent? = itemView.findViewById(ViewIds.component_carousel_action_text)
        private val actionImageView: ImageView? = itemView.findViewById(ViewIds.component_carousel_action_icon)
        /**
         * Remembers the listener this holder added, so a rebind removes it first. Without that, a
         * reused holder would collect listeners and also fire the callbacks of bricks bound
         * earlier.
         */
        private var boundScrollListener: OnScrollListener? = null

        fun bindData(
            headerTextViewModel: TextComponent.TextViewModel?,
            headerText: String?,
            actionText: String?,
            actionIcon: Bitmap?,
            inverseText: Boolean,
            dataManager: BrickDataManager,
            onActionClick: () -> Unit,
            scrollListener: OnScrollListener?) {
            recyclerView?.let { dataManager.setRecyclerView(it) }

            if (headerTextViewModel != null || headerText != null) {
                header?.let {
                    // A supplied headerTextViewModel wins. Otherwise a new text model is built
                    // from headerText, which is non-null on this path because of the check above.
                    val textComponentViewModel = headerTextViewModel ?: createTextComponentBAfterReset(TextComponentFactory).apply {
                        text = headerText.toString()
                        // inverseText only recolours the model built here, never a supplied
                        // headerTextViewModel.
                        if (inverseText) {
                            this.textColor = TextColor.FontColor.WhiteLabelFontColor
                        }
                    }

                    it.componentViewModel = textComponentViewModel
                }
            }

            // Null or empty action text hides the component and also resets its text and click
            // handler, so a reused holder does not keep an earlier brick's action.
            if (!actionText.isNullOrEmpty()) {
                actionTextComponent?.let {
                    it.visibility = View.VISIBLE
                    (it.componentViewModel as ActionTextComponent.ActionTextViewModel).apply {
                        setText(actionText)
                        // Each click builds a new ActionClickCallback and calls it, which runs
                        // onActionClick.
                        setOnClick { ActionClickCallback(onActionClick)() }
                    }
                }
            } else {
                actionTextComponent?.let {
                    it.visibility = View.GONE
                    (it.componentViewModel as ActionTextComponent.ActionTextViewModel).apply {
                        setText("")
                        // The click is replaced with a handler that does nothing.
                        setOnClick { EmptyActionCallback() }
                    }
                }
            }

            if (actionIcon != null) {
                actionImageView?.let {
                    it.visibility = View.VISIBLE
                    // The icon and the action text share the same onActionClick.
                    it.setOnClickListener(ActionClickListener(onActionClick))
                    it.setImageBitmap(actionIcon)
                }
            } else {
                actionImageView?.visibility = View.GONE
            }

            // Removing before adding keeps at most one listener from this holder on the
            // RecyclerView, even when the same listener is bound twice.
            boundScrollListener?.let { recyclerView?.removeOnScrollListener(it) }
            boundScrollListener = scrollListener
            scrollListener?.let { recyclerView?.addOnScrollListener(it) }
        }

        init {
            recyclerView?.apply {
                isNestedScrollingEnabled = false
                // The Spacing500 dimension is truncated to whole pixels, or 0 when resources are
                // missing. Decorations are added here once per holder; adding them in bindData
                // would stack a new one on every bind.
                addItemDecoration(CarouselItemDecoration(itemView.resources?.getDimension(Spacing2.Spacing500.resId)?.toInt() ?: 0))
                setHasFixedSize(true)
            }

            // Installs the styled model that bindData later casts to and fills with text and a
            // click handler.
            actionTextComponent?.componentViewModel = (
                ActionTextComponent.ActionTextViewModel(
                    ActionTextStyle(
                        drawableColor = TextColor.FontColor.ActionFontColor,
                        fontAttributes = FontAttributes(
                            ActionTextFontColor.PrimaryLabel,
                            ActionTextFontSize.FontSize1000,
                            ActionTextFontStyle.BaseRegular
                        )
                    )
                )
            )
        }
    }

    class CarouselItemDecoration(
        private val padding: Int = 0
    ) : ItemDecoration() {

        /**
         * Every item gets the padding on both sides, so neighbours are two paddings apart. For
         * example, a padding of 16 leaves 32 px between items and 16 px at each end.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
            outRect.left = padding
            outRect.right = padding
        }
    }

    /**
     * actionIcon, the callbacks, the brick size and the padding are left out, so two carousels
     * that differ only in these count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CarouselBrickModel<*>) {
            return false
        }

        // List equality compares the view models pairwise, in order, with their own equals.
        if (componentViewModels != other.componentViewModels) {
            return false
        }

        if (headerTextViewModel != other.headerTextViewModel) {
            return false
        }

        if (headerText != other.headerText) {
            return false
        }

        if (actionText != other.actionText) {
            return false
        }

        return inverseText == other.inverseText
    }

    override fun hashCode(): Int {
        var result = componentViewModels.hashCode()
        // A null header model or header text hashes to 0 through Kotlin's nullable hashCode.
        result = 31 * result + headerTextViewModel.hashCode()
        result = 31 * result + headerText.hashCode()
        result = 31 * result + actionText.hashCode()
        return 31 * result + inverseText.hashCode()
    }

    /**
     * Holders of any other type are ignored without error.
     */
    override fun onBindData(holder: BrickViewHolder) {
        (holder as? CarouselViewHolder)?.let {
            it.bindData(headerTextViewModel, headerText, actionText, actionIcon, inverseText, itemsDataManager, onActionClick, scrollListener)
        }
    }

    override fun getLayout(): Int {
        return layout
    }

    // Calls back once the last visible item comes within VISIBLE_THRESHOLD items of the end
    private class CarouselScrollListener(private val onScrollListener: () -> Unit) : OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            (recyclerView.layoutManager as? LinearLayoutManager)?.let {
                // Example: with the threshold at 4, an item count of 20 and a last visible
                // position of 16 fires. The check runs
                // on every scroll event, so the callback can fire many times while the condition
                // holds.
                if (it.itemCount <= it.findLastVisibleItemPosition() + VISIBLE_THRESHOLD) {
                    onScrollListener.invoke()
                }
            }
        }
    }

    companion object {
        private const val VISIBLE_THRESHOLD = 4
    }
}
