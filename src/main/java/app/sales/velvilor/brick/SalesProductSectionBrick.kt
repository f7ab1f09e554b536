/*
 * Shows a product section as a nested recycler, clipped under a shaded gradient until the user
 * expands it. Each bind points a private BrickDataManager at the holder's recycler, swaps in the
 * model's bricks when their count differs, and applies the collapse state. The expand button flips
 * that state and rebinds the same holder. Model changes arrive through the BrickListener
 * registered at construction and refresh the brick.
 */
package app.sales.velvilor.brick

import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.databinding26.brick.Brick
import app.databinding26.base.BaseViewModel.BrickListener
import app.databinding26.config.BrickConfig
import app.databinding26.holder.BrickViewHolder
import app.databinding26.padding.BrickPaddingFactory
import app.brick.carousel.ActivityIndicatorBrick
import app.design.token.Spacing
import com.eldaza.jossandmain.R
import app.text.util.ColorStringExt as ColorUtil
import com.eldaza.brickkit.BrickDataManager
import com.eldaza.eldaza.common.views.WFButton

/**
 * A Brick for a Product Section that has a carousel or grid section and a colored/shaded expand/collapse view
 */
public class SalesProductSectionBrick(
    private val resources: Resources,
    private val viewModel: SalesProductSectionViewModel,
    brickPaddingFactory: BrickPaddingFactory
) : Brick(
    BrickConfig(),
    brickPaddingFactory.createPadding(Spacing.Spacing1000.value, Spacing.Spacing2000.value)
),
    BrickListener {
    /**
     * Kotlin runs initializers in declaration order, so this runs before the properties below
     * exist; it registers this brick so model changes reach onChange.
     */
    init {
        viewModel.setBrickListener(this)
    }

    /**
     * Starts collapsed and is kept per brick, not per holder, so a rebound holder shows the last
     * chosen state.
     */
    private var isBrickCollapsed = true
    private val sectionDataManager: BrickDataManager = BrickDataManager()
    /**
     * Shading runs from the section colour at 0xDD alpha at the bottom to fully transparent at the
     * top; masking with 0x00FFFFFF drops the parsed alpha first, so a parsed 0x80FF3366 becomes
     * 0xDDFF3366.
     */
    private val gradientDrawable: GradientDrawable =
        GradientDrawable(
            GradientDrawable.Orientation.BOTTOM_TOP,
            intArrayOf(
                START_TRANSPARENCY or (ColorUtil.parseColorOrDefault(
                    viewModel.backgroundColorHex,
                    ResourcesCompat.getColor(resources, R.color.legacy_color_white, null)
                ) and 0x00FFFFFF),
                END_TRANSPARENCY
            )
        )

    @LayoutRes
    private val layout: Int = R.layout.sales_product_section_brick
    fun releaseBricks() {
        sectionDataManager.release()
    }

    class SectionViewHolder(view: View) : BrickViewHolder(view) {
        val recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)
        val collapsedShading: View = view.findViewById(R.id.collapsed_shading)
        val expandCollapseButton: WFButton = view.findViewById(R.id.expand_collapse_button)
    }

    interface SalesProductSectionViewModel {
        fun setBrickListener(listener: BrickListener)

        val brickCount: Int
        val bricks: List<Brick>

        val isGridLayout: Boolean

        val backgroundColorHex: String
    }

    override fun createViewHolder(itemView: View): BrickViewHolder {
        val holder: SectionViewHolder = SectionViewHolder(itemView)
        holder.recyclerView.isNestedScrollingEnabled = true
        setupRecycler(sectionDataManager, holder)
        return holder
    }

    /**
     * @return the main layout for the collection brick.
     */
    override fun getLayoutId(): Int {
        return layout
    }

    override fun onChange() {
        refresh()
    }

    /**
     * A holder of another type is ignored. The click listener is set on every bind, so a toggle
     * acts on the holder currently shown.
     */
    override fun bindViewHolder(holder: BrickViewHolder) {
        val sectionViewHolder: SectionViewHolder = holder as? SectionViewHolder ?: return
        setupRecycler(sectionDataManager, sectionViewHolder)
        bindHolder(sectionViewHolder)
        sectionViewHolder.expandCollapseButton.setOnClickListener { view -> onExpandCollapseClicked(holder, view) }
    }

    fun bindHolder(holder: SectionViewHolder) {
        holder.collapsedShading.background = gradientDrawable
        holder.collapsedShading.visibility = if (isBrickCollapsed) View.VISIBLE else View.GONE
        val expandCollapseButton: WFButton = holder.expandCollapseButton

        // Collapsed sections are clipped to a fixed dimension; expanded ones wrap all their
        // bricks.
        holder.recyclerView.layoutParams.height =
            when {
                isBrickCollapsed -> resources.getDimensionPixelSize(R.dimen.sales_product_section_collapsed_height)
                else -> ViewGroup.LayoutParams.WRAP_CONTENT
            }

        expandCollapseButton.text =
            resources.getString(
                when {
                    isBrickCollapsed -> R.string.sales_show_more
                    else -> R.string.sales_show_less
                }
            )
        // Replaces bricks only when the count changes and never with an empty list, so a zero
        // count leaves whatever the manager already holds.
        if (sectionDataManager.bricks.size != viewModel.brickCount && viewModel.brickCount != 0) {
            sectionDataManager.setBricks(viewModel.bricks)
        }
    }

    /**
     * Attaches the manager to this holder's recycler; a grid model gets a vertical staggered grid
     * with the column count from resources, otherwise the recycler keeps its existing layout
     * manager.
     */
    fun setupRecycler(sectionDataManager: BrickDataManager, holder: SectionViewHolder) {
        sectionDataManager.setRecyclerView(holder.recyclerView)
        if (viewModel.isGridLayout) {
            sectionDataManager.recyclerView?.setLayoutManager(
                StaggeredGridLayoutManager(
                    resources.getInteger(R.integer.sales_num_major_promo_product_columns),
                    StaggeredGridLayoutManager.VERTICAL
                ).apply { reverseLayout = false }
            )
        }
        // Unlike bindHolder, this also swaps in an empty list; only a size difference counts, so a
        // new list of the same size is not picked up.
        if (sectionDataManager.bricks.size != viewModel.brickCount) {
            sectionDataManager.setBricks(viewModel.bricks)
        }
        // For example, with brickCount 0 and nothing left after the swap, an
        // ActivityIndicatorBrick becomes the single placeholder.
        if (sectionDataManager.isEmpty) {
            sectionDataManager.addLast(ActivityIndicatorBrick())
        }
    }

    private fun onExpandCollapseClicked(viewHolder: BrickViewHolder, view: View) {
        // The cast expects the SectionViewHolder captured in bindViewHolder; rebinding updates the
        // shading, height and button text in place.
        val holder: SectionViewHolder = viewHolder as SectionViewHolder
        isBrickCollapsed = !isBrickCollapsed
        bindHolder(holder)
    }

    private companion object {
        const val START_TRANSPARENCY: Int = 0xDD000000.toInt()
        const val END_TRANSPARENCY: Int = 0
    }
}
