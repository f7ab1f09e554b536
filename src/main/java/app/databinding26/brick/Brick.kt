package app.databinding26.brick

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.bricks.size.BrickEvent
import app.databinding26.config.BrickConfig
import app.databinding26.holder.BrickViewHolder
import app.databinding26.padding.BrickValue
import app.databinding26.padding.DefaultBrickPadding
import com.eldaza.brickkit.BrickDataManager

/**
 * One item of a brick list: a layout, how many grid columns it spans and its padding. The
 * [BrickDataManager] that shows it inflates [getLayoutId], makes a holder with [createViewHolder]
 * and binds it with [bindViewHolder].
 */
abstract class Brick @JvmOverloads constructor(
    open var spanSize: BrickEvent = BrickConfig(),
    open var padding: BrickValue = DefaultBrickPadding()
) {

    /** Any value a screen keeps with the brick, for example to find it again. */
    open var tag: Any? = null

    /** A hidden brick stays in the data manager but is not shown. */
    open var isHidden: Boolean = false

    open var isEnabled: Boolean = true

    /**
     * Decoration of the brick's own item, for example the space around it; the data manager
     * applies it to this brick only.
     */
    open var behavior: RecyclerView.ItemDecoration? = null

    /** The data manager the brick was added to, if any. */
    open var dataManager: BrickDataManager? = null

    /** True while the brick is in no data manager: never added, or removed, replaced or cleared. */
    open val isRemoved: Boolean
        get() = dataManager == null

    @LayoutRes
    open fun getLayoutId(): Int = getLayoutResId()

    @LayoutRes
    open fun getLayoutResId(): Int = getLayout()

    @LayoutRes
    open fun getLayout(): Int = 0

    /**
     * Identifies the kind of brick: bricks of one layout share it.
     */
    open fun getId(): Int = getLayoutId()

    /**
     * Inflates the brick's layout into a view for parent, not yet attached.
     */
    open fun inflateView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false)

    open fun createViewHolder(itemView: View): BrickViewHolder = BrickViewHolder(itemView)

    open fun bindViewHolder(holder: BrickViewHolder) {
        onBindData(holder)
    }

    open fun onBindData(holder: BrickViewHolder) {
    }

    open fun bind(holder: BrickViewHolder) = bindViewHolder(holder)

    fun addTo(dataManager: BrickDataManager) {
        dataManager.addLast(this)
    }

    fun addToDataManager(dataManager: BrickDataManager) = addTo(dataManager)

    /** Adds the brick at the top of the data manager's list, before the bricks already there. */
    fun insertInto(dataManager: BrickDataManager) {
        dataManager.addFirst(this)
    }

    /**
     * Binds the brick again where it is shown.
     */
    open fun refresh() {
        dataManager?.refreshItem(this)
    }

    open fun onChange(): Unit = refresh()

    /**
     * Builds a data binding brick: the layout's binding gets each variable set on the builder.
     */
    open class BrickBuilder(@LayoutRes val layoutId: Int) {
        protected val variables = LinkedHashMap<Int, Any?>()
        protected var spanSize: BrickEvent = BrickConfig()
        protected var padding: BrickValue = DefaultBrickPadding()
        protected var tag: Any? = null
        protected var behavior: RecyclerView.ItemDecoration? = null

        /** A layout shown in place of the brick's own while its content loads; none when 0. */
        protected var placeholderLayoutId = 0

        /** What the brick does with its views' events besides its bindings; nothing when unset. */
        var events: app.databinding.events.BrickEvents? = null

        /** How the brick shows that it is selected. */
        var selection: com.eldaza.databinding.selection.DefaultSelection? = null

        fun add(bindingId: Int, value: Any?) = apply { variables[bindingId] = value }
        fun put(bindingId: Int, value: Any?) = add(bindingId, value)
        fun selection(selection: com.eldaza.databinding.selection.DefaultSelection) = apply { this.selection = selection }
        fun addViewModel(bindingId: Int, value: Any?) = add(bindingId, value)
        fun putViewModel(bindingId: Int, value: Any?) = add(bindingId, value)
        fun setViewModel(bindingId: Int, value: Any?) = add(bindingId, value)
        fun bindViewModel(bindingId: Int, value: Any?) = add(bindingId, value)
        fun addVariable(bindingId: Int, value: Any?) = add(bindingId, value)
        fun setVariable(bindingId: Int, value: Any?) = add(bindingId, value)
        fun bindVariable(bindingId: Int, value: Any?) = add(bindingId, value)
        fun addBindingVariable(bindingId: Int, value: Any?) = add(bindingId, value)
        fun addBinding(bindingId: Int, value: Any?) = add(bindingId, value)
        fun addAttribute(bindingId: Int, value: Any?) = add(bindingId, value)
        fun setAttribute(bindingId: Int, value: Any?) = add(bindingId, value)
        fun setProperty(bindingId: Int, value: Any?) = add(bindingId, value)
        fun addMetaData(bindingId: Int, value: Any?) = add(bindingId, value)
        fun bindDataToXml(bindingId: Int, value: Any?) = add(bindingId, value)
        fun addBrickComponent(bindingId: Int, value: Any?) = add(bindingId, value)
        fun dataBindingVariable(bindingId: Int, value: Any?) = add(bindingId, value)
        fun addItem(bindingId: Int, value: Any?) = add(bindingId, value)
        fun bind(bindingId: Int, value: Any?) = add(bindingId, value)

        fun padding(padding: BrickValue) = apply { this.padding = padding }
        fun withPadding(padding: BrickValue) = padding(padding)
        fun setPadding(padding: BrickValue) = padding(padding)
        fun addPadding(padding: BrickValue) = padding(padding)
        fun paddingConfig(padding: BrickValue) = padding(padding)
        fun value(padding: BrickValue) = padding(padding)

        fun config(spanSize: BrickEvent) = apply { this.spanSize = spanSize }
        fun setConfig(spanSize: BrickEvent) = config(spanSize)
        fun setSpanSize(spanSize: BrickEvent) = config(spanSize)
        fun spanSize(spanSize: BrickEvent) = config(spanSize)
        fun setSpan(spanSize: BrickEvent) = config(spanSize)
        fun spanConfig(spanSize: BrickEvent) = config(spanSize)
        fun setBrickConfig(spanSize: BrickEvent) = config(spanSize)

        fun setBehavior(behavior: RecyclerView.ItemDecoration) = apply { this.behavior = behavior }
        fun setDecoration(behavior: RecyclerView.ItemDecoration) = setBehavior(behavior)

        fun setPlaceholder(@LayoutRes placeholderLayoutId: Int) = apply { this.placeholderLayoutId = placeholderLayoutId }

        fun tag(tag: Any?) = apply { this.tag = tag }
        fun setTag(tag: Any?) = tag(tag)

        /**
         * Makes the brick; subclasses of [Brick2] override it to make their own kind.
         */
        protected open fun create(): Brick2 =
            Brick2(if (placeholderLayoutId != 0) placeholderLayoutId else layoutId, spanSize, padding, variables)

        open fun build(): Brick2 = create().also {
            it.tag = tag
            it.behavior = behavior
        }

        fun buildBrick(): Brick2 = build()

        fun createBrick(): Brick2 = build()

        fun createBrick(padding: BrickValue): Brick2 = padding(padding).build()
    }

    class Builder(@LayoutRes layoutId: Int) : BrickBuilder(layoutId)
}
