/*
 * A subcategory grid brick with a header and a subheader: the first few categories always show,
 * and any extra ones sit between a "Show More" toggle and a "Show Less" toggle. All bricks are
 * built once at construction; the first bind adds them to an empty data manager and then collapses
 * the group. Collapsing and expanding only flip the hidden flags of the extra bricks and the two
 * toggles, so exactly one toggle is visible at a time.
 */
package app.brivetec.brick

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.main.BR
import com.eldaza.jossandmain.R
import app.brivetec.cards.CategoryItemViewModel
import app.brivetec.cards.SubcategoryNavigatorViewModel
import app.databinding.DataBindingBrick
import app.databinding26.padding.BrickPaddingFactory
import app.databinding26.padding.DefaultBrickPadding
import app.databinding26.config.BrickConfig
import app.bricks.config.BrickSpanConfig as SpanSizeConfig
import app.databinding26.brick.Brick2
import app.databinding26.holder.BrickViewHolder
import app.design.token.FontAttributes
import app.design.token.TextColor
import app.textcomponent.style.ActionTextStyle
import app.ui.ids3.BrickFactory
import com.eldaza.brickkit.BrickDataManager
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.text.TextComponent
import homepage.carousel.CarouselBrick

internal class SubcategoryNavigatorBrick(
    recycledViewPool: RecyclerView.RecycledViewPool?,
    viewModel: SubcategoryNavigatorViewModel,
    private val brickPaddingFactory: BrickPaddingFactory,
) : CarouselBrick<SubcategoryNavigatorViewModel>(viewModel) {
    init {
        dataManager.recyclerView?.apply {
            setRecycledViewPool(recycledViewPool)
        }
    }

    /**
     * Number of categories that always show; take throws for a negative count, and a count at or
     * above the list size puts every category in the always-shown group.
     */
    private val maximumAlwaysShown = viewModel.numberOfAlwaysShownSize
    private val alwaysShownSubcategoryBricks = createSubcategoryBricks(
        viewModel.categoriesToBeDisplayed.take(maximumAlwaysShown),
    )
    /**
     * Extra categories get bricks only when there are more than the always-shown count; otherwise
     * the list is empty and binding adds no toggles.
     */
    private val collapsibleSubcategoryBricks = if (viewModel.categoriesToBeDisplayed.size > maximumAlwaysShown) {
        createSubcategoryBricks(
            viewModel.categoriesToBeDisplayed.drop(maximumAlwaysShown),
        )
    } else {
        emptyList()
    }
    /**
     * The toggles' click actions call collapse and expand, which hide or show the extra bricks and
     * swap which toggle is visible.
     */
    private val lessBrick = createToggleBrick(
        text = SHOW_LESS,
        action = { collapse() },
    )
    private val moreBrick = createToggleBrick(
        text = SHOW_MORE,
        action = { expand() },
    )

    private fun collapse() {
        collapsibleSubcategoryBricks.forEach { brick -> brick.isHidden = true }
        lessBrick.isHidden = true
        moreBrick.isHidden = false
    }

    private fun expand() {
        collapsibleSubcategoryBricks.forEach { brick -> brick.isHidden = false }
        lessBrick.isHidden = false
        moreBrick.isHidden = true
    }

    /**
     * Builds a centered action-text brick with default padding and span, carrying the given label
     * and click action.
     */
    private fun createToggleBrick(
        text: String,
        action: () -> Unit,
    ): Brick2 {
        val actionTextViewModel = ActionTextComponent.ActionTextViewModel(
            ActionTextStyle(
                drawableColor = TextColor.FontColor.ActionFontColor,
                fontAttributes = FontAttributes(
                    fontColor = ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    fontSize = ActionTextStyle.ActionTextFontSize.FontSize1000,
                    fontStyle = ActionTextStyle.ActionTextFontStyle.BaseRegular,
                ),
            ),
        ).also { viewModel ->
            viewModel.text = text
            viewModel.gravity = Gravity.CENTER
            viewModel.setClickAction(action)
        }

        return BrickFactory(actionTextViewModel).also { factory ->
            factory.setPadding(DefaultBrickPadding())
            factory.setSpanSize(BrickConfig())
        }.createBrick()
    }

    /**
     * Builds one brick per category, each spanning the model's span size, with padding chosen by
     * column so the outer edges of the grid get wider spacing.
     */
    private fun createSubcategoryBricks(list: List<CategoryItemViewModel>): List<DataBindingBrick> =
        mutableListOf<DataBindingBrick>().also { subcategoryBrickList ->
            val spanSize = viewModel.spanSize
            list.forEachIndexed { index, item ->
                val paddingValues = when ((index + 1) % spanSize) {
                    // first
                    1 -> {
                        brickPaddingFactory.createPadding(
                            left = R.dimen.homebase_spacing_2000,
                            top = R.dimen.margin_1,
                            right = R.dimen.margin_1,
                            bottom = R.dimen.margin_1,
                        )
                    }
                    // last
                    0 -> {
                        brickPaddingFactory.createPadding(
                            left = R.dimen.margin_1,
                            top = R.dimen.margin_1,
                            right = R.dimen.homebase_spacing_2000,
                            bottom = R.dimen.margin_1,
                        )
                    }
                    // everything else
                    else -> brickPaddingFactory.createPadding(
                        left = R.dimen.margin_1,
                        top = R.dimen.margin_1,
                        right = R.dimen.margin_1,
                        bottom = R.dimen.margin_1,
                    )
                }

                subcategoryBrickList.add(
                    DataBindingBrick.Builder(
                        R.layout.brandlandingpages_brand_subcategory_navigator_subcategory,
                    ).also { builder ->
                        builder.setSpanSize(SpanSizeConfig(spanSize))
                        builder.setPadding(paddingValues)
                        builder.addBinding(BR.viewModel, item)
                    }.build(),
                )
            }
        }

    open class SubcategoryNavigatorViewHolder(view: View) : BrickViewHolder(view) {
        open val header: TextComponent = view.findViewById(R.id.brand_header)
        open val subheader: TextComponent = view.findViewById(R.id.brand_subheader)
        open val navigatorRecycler: RecyclerView? = view.findViewById<RecyclerView>(
            R.id.brand_subcategory_navigator_recycler,
        )?.also { recycler ->
            recycler.isNestedScrollingEnabled = false
            // The navigator uses a plain list layout manager here; the data manager receives it
            // through setRecyclerView at bind time.
            recycler.layoutManager = LinearLayoutManager(view.context)
        }
    }

    companion object {
        const val SHOW_LESS = "Show Less"
        const val SHOW_MORE = "Show More"
    }
    override fun getLayout(): Int = R.layout.brandlandingpages_brick_brand_subcategory_navigator
    override fun createViewHolder(itemView: View): BrickViewHolder = SubcategoryNavigatorViewHolder(itemView)
    /**
     * Binding attaches the list and sets the header and subheader models and visibility on every
     * bind, while bricks are added only once.
     */
    override fun bindViewHolder(holder: BrickViewHolder) = (holder as? SubcategoryNavigatorViewHolder)
        ?.apply {
            navigatorRecycler?.apply {
                dataManager.setRecyclerView(this)
            }
            header.componentViewModel = viewModel.headerViewModel
            header.visibility = viewModel.headerViewModelVisibility
            subheader.componentViewModel = viewModel.subheaderViewModel
            subheader.visibility = viewModel.subheaderVisibility
            // The empty check keeps rebinding from adding the same bricks again.
            dataManager.takeIf(BrickDataManager::isEmpty)?.apply {
                this.addLast(alwaysShownSubcategoryBricks)
                if (collapsibleSubcategoryBricks.isNotEmpty()) {
                    // Order in the list is always-shown, "Show More", extras, "Show Less", so the
                    // extras appear between the two toggles once expanded.
                    this.addLast(moreBrick)
                    this.addLast(collapsibleSubcategoryBricks)
                    this.addLast(lessBrick)
                    // Starts collapsed: extras and "Show Less" hidden, "Show More" visible.
                    collapse()
                }
            }
        }.run { /** do nothing **/ }
}
