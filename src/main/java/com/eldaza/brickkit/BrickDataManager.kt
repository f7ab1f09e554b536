package com.eldaza.brickkit

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding26.BrareFenHost
import app.databinding26.brick.Brick
import app.databinding26.config.BrickConfig
import app.databinding26.holder.BrickViewHolder
import java.util.LinkedList

/**
 * Holds the bricks of one list and shows the ones that are not hidden in a RecyclerView laid out
 * on a grid of [BrickConfig.MAX_SPANS] columns; each brick spans as many columns as its span size
 * gives.
 */
open class BrickDataManager {

    private val items = LinkedList<Brick>()
    private val adapter = BrickAdapter()
    private var host: BrareFenHost? = null

    /** The RecyclerView that shows the bricks, once one is set. */
    var recyclerView: RecyclerView? = null
        private set

    /** Every brick, hidden ones included, in list order. */
    val bricks: List<Brick>
        get() = ArrayList(items)

    /** The bricks shown, in list order. */
    val visibleBricks: List<Brick>
        get() = items.filterNot { it.isHidden }

    val isEmpty: Boolean
        get() = items.isEmpty()

    /**
     * Shows the bricks in recyclerView: in one row when its layout lays it out horizontally (a carousel's), else
     * vertically.
     */
    fun setRecyclerView(recyclerView: RecyclerView) =
        if ((recyclerView.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL) setHorizontalRecyclerView(recyclerView)
        else setRecyclerView(recyclerView, RecyclerView.VERTICAL)

    /**
     * Shows the bricks in recyclerView, laid out in the given orientation.
     */
    fun setRecyclerView(recyclerView: RecyclerView, orientation: Int) {
        val context = recyclerView.context
        val layoutManager = GridLayoutManager(context, BrickConfig.MAX_SPANS, orientation, false)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = spansOf(context, position)
        }
        recyclerView.layoutManager = layoutManager
        attach(recyclerView)
    }

    fun bindRecyclerView(recyclerView: RecyclerView) = setRecyclerView(recyclerView)

    fun attachRecyclerView(recyclerView: RecyclerView) = setRecyclerView(recyclerView)

    /**
     * Shows the bricks in one horizontal row, each brick as wide as its own layout makes it.
     */
    fun setHorizontalRecyclerView(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        attach(recyclerView)
    }

    private fun attach(recyclerView: RecyclerView) {
        recyclerView.adapter = adapter
        recyclerView.removeItemDecoration(behaviors)
        recyclerView.addItemDecoration(behaviors)
        this.recyclerView = recyclerView
    }

    /**
     * Told of each position as it is bound, once the list has laid out; null stops telling.
     */
    fun setBrareFenHost(host: BrareFenHost?) {
        this.host = host
    }

    fun addLast(brick: Brick) {
        brick.dataManager = this
        items.add(brick)
        dataSetChanged()
    }

    fun addLast(bricks: Collection<Brick>) {
        bricks.forEach { it.dataManager = this }
        items.addAll(bricks)
        dataSetChanged()
    }

    fun addFirst(brick: Brick) {
        brick.dataManager = this
        items.addFirst(brick)
        dataSetChanged()
    }

    fun addBrick(brick: Brick) = addLast(brick)

    fun addItems(bricks: Collection<Brick>) = addLast(bricks)

    fun addBrickToFront(brick: Brick) = addFirst(brick)

    /**
     * Puts brick right after anchor, or last when anchor is not in the list.
     */
    fun addBrickAfter(anchor: Brick, brick: Brick) = addAfterItems(anchor, listOf(brick))

    fun addAfterItems(anchor: Brick, bricks: Collection<Brick>) {
        val index = items.indexOf(anchor)
        bricks.forEach { it.dataManager = this }
        if (index < 0) items.addAll(bricks) else items.addAll(index + 1, bricks)
        dataSetChanged()
    }

    /**
     * Puts brick right before anchor, or first when anchor is not in the list.
     */
    fun addBrickBefore(anchor: Brick, brick: Brick) {
        val index = items.indexOf(anchor)
        brick.dataManager = this
        if (index < 0) items.addFirst(brick) else items.add(index, brick)
        dataSetChanged()
    }

    /**
     * Puts bricks, in their order, right before anchor, or first when anchor is not in the list.
     */
    fun addBricksBefore(anchor: Brick, bricks: Collection<Brick>) {
        val index = items.indexOf(anchor)
        bricks.forEach { it.dataManager = this }
        items.addAll(if (index < 0) 0 else index, bricks)
        dataSetChanged()
    }

    /**
     * Puts replacement where brick was; nothing happens when brick is not in the list.
     */
    fun replaceBrick(brick: Brick, replacement: Brick) {
        val index = items.indexOf(brick)
        if (index < 0) return
        brick.dataManager = null
        replacement.dataManager = this
        items[index] = replacement
        dataSetChanged()
    }

    fun removeBrick(brick: Brick) {
        if (items.remove(brick)) {
            brick.dataManager = null
            dataSetChanged()
        }
    }

    fun removeBricks(bricks: Collection<Brick>) {
        val removed = bricks.filter { items.remove(it) }
        removed.forEach { it.dataManager = null }
        if (removed.isNotEmpty()) dataSetChanged()
    }

    /**
     * Replaces every brick with the given ones.
     */
    fun updateBricks(bricks: Collection<Brick>) {
        items.forEach { it.dataManager = null }
        items.clear()
        bricks.forEach { it.dataManager = this }
        items.addAll(bricks)
        dataSetChanged()
    }

    fun setBricks(bricks: Collection<Brick>) = updateBricks(bricks)

    fun clear() {
        items.forEach { it.dataManager = null }
        items.clear()
        dataSetChanged()
    }

    /** The first brick whose tag equals tag. */
    fun getBrickWithTag(tag: Any?): Brick? = items.firstOrNull { it.tag == tag }

    /**
     * Binds brick again where it is shown.
     */
    fun refreshItem(brick: Brick) {
        val position = visibleBricks.indexOf(brick)
        if (position >= 0) adapter.notifyItemChanged(position) else dataSetChanged()
    }

    /**
     * Lets go of the RecyclerView, for example when the screen's view is destroyed.
     */
    fun release() {
        recyclerView?.removeItemDecoration(behaviors)
        recyclerView?.adapter = null
        recyclerView = null
    }

    fun onDestroyView() = release()

    private fun spansOf(context: Context, position: Int): Int =
        visibleBricks.getOrNull(position)?.spanSize?.getSpans(context)?.coerceIn(1, BrickConfig.MAX_SPANS)
            ?: BrickConfig.MAX_SPANS

    private fun dataSetChanged() {
        adapter.notifyDataSetChanged()
    }

    private val behaviors = BehaviorDecoration()

    /**
     * Hands each item to the decoration of its own brick, if the brick has one.
     */
    private inner class BehaviorDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            behaviorOf(parent, view)?.getItemOffsets(outRect, view, parent, state)
        }

        override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            visibleBricks.mapNotNull { it.behavior }.distinct().forEach { it.onDraw(canvas, parent, state) }
        }

        private fun behaviorOf(parent: RecyclerView, view: View): RecyclerView.ItemDecoration? =
            visibleBricks.getOrNull(parent.getChildAdapterPosition(view))?.behavior
    }

    /**
     * Adapter over the shown bricks. A brick's layout id is its view type, so holders are reused
     * between bricks of one layout.
     */
    private inner class BrickAdapter : RecyclerView.Adapter<BrickViewHolder>() {

        override fun getItemCount(): Int = visibleBricks.size

        override fun getItemViewType(position: Int): Int = visibleBricks[position].getLayoutId()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrickViewHolder {
            val brick = visibleBricks.first { it.getLayoutId() == viewType }
            return brick.createViewHolder(brick.inflateView(parent))
        }

        override fun onBindViewHolder(holder: BrickViewHolder, position: Int) {
            val brick = visibleBricks[position]
            val view = holder.itemView
            val context = view.context
            val padding = brick.padding
            view.setPadding(
                padding.getInnerLeftPadding(context),
                padding.getInnerTopPadding(context),
                padding.getInnerRightPadding(context),
                padding.getInnerBottomPadding(context)
            )
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
                padding.getOuterLeftPadding(context),
                padding.getOuterTopPadding(context),
                padding.getOuterRightPadding(context),
                padding.getOuterBottomPadding(context)
            )
            brick.bindViewHolder(holder)
            // The host may add bricks as it is told (a next page's loading brick), which the list can't take while it
            // lays out: it is told once the layout is done.
            host?.let { host -> recyclerView?.post { host.bindingItemAtPosition(position) } }
        }

        override fun onViewRecycled(holder: BrickViewHolder) = holder.recycle()
    }
}
