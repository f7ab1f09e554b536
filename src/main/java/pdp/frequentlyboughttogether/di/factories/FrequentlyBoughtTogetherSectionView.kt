/*
 * Binds the frequently-bought-together carousel to its presenter. createChild inflates the
 * carousel layout into a view holder. addChildView configures that holder's grid and header and
 * stores it, and startView attaches to the presenter and asks it to load data. showProducts then
 * reveals the header and list and fills them, while hideView hides both. Both of those need
 * addChildView to have stored a holder first, or the lateinit access throws.
 */
package pdp.frequentlyboughttogether.di.factories

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.section.ParentViewWrapper
import app.section.SectionContract.SectionFlow
import app.section.SectionContract.SectionFlow.NoFlow
import app.section.SectionContract.SectionParent
import pdp.frequentlyboughttogether.FrequentlyBoughtTogetherSection.Presenter
import pdp.frequentlyboughttogether.FrequentlyBoughtTogetherSection.View
import pdp.frequentlyboughttogether.R
import app.pdp.fbt.FbtAdapter
import app.pdp.fbt.FbtAdapter.FbtItem.FbtTag.CurrentItemTag
import app.pdp.fbt.FbtAdapter.FbtItem.FbtTag.HiddenTag
import app.pdp.fbt.FbtAdapter.FbtItem.FbtTag.SaleTag
import app.pdp.fbt.FbtSectionViewHolder
import pdp.fbt.model.PDPFrequentlyBoughtTogetherProductItem as PdpFbtProductItem
import pdp.fbt.model.PDPFrequentlyBoughtTogetherProductItem.FbtTag.FbtNoTag
import pdp.fbt.model.PDPFrequentlyBoughtTogetherProductItem.FbtTag.FbtPriceTag
import pdp.fbt.model.PDPFrequentlyBoughtTogetherProductItem.FbtTag.FbtSeedTag
import app.ui.sectionheader.NoOpAction
import app.ui.sectionheader.SectionHeaderFactory

class FrequentlyBoughtTogetherSectionView(private val presenter: Presenter) : View {

    private lateinit var viewHolder: FbtSectionViewHolder

    override fun createChild(parent: SectionParent): SectionFlow {
        // Only a ParentViewWrapper supplies a view to inflate into. Any other parent gets NoFlow,
        // with nothing inflated.
        return if (parent is ParentViewWrapper) {
            val parentView = parent.view as ViewGroup
            val view = LayoutInflater.from(parentView.context)
                .inflate(R.layout.pdp_frequently_bought_together_carousel, parentView, false)
            FbtSectionViewHolder(view)
        } else {
            NoFlow
        }
    }

    override fun startView() {
        presenter.attachView(this)
        presenter.loadData()
    }

    override fun stopView() {
        presenter.detachView()
    }

    override fun hideView() {
        viewHolder.getHeader().visibility = GONE
        viewHolder.getRecyclerView().visibility = GONE
    }

    override fun addChildView(child: SectionFlow) {
        (child as FbtSectionViewHolder).apply {
            getRecyclerView().layoutManager =
                GridLayoutManager(itemView.context, CAROUSEL_SPAN_COUNT, GridLayoutManager.HORIZONTAL, false)

            getHeader().componentViewModel = (
                SectionHeaderFactory.createSectionHeader(
                    itemView.context.getString(R.string.pdp_frequently_bought_together),
                    "",
                    NoOpAction
                )
            )
            // The header stays hidden until showProducts receives items; the holder bound again keeps what it showed.
            if (!::viewHolder.isInitialized || viewHolder !== this) getHeader().visibility = GONE
            viewHolder = this
        }
    }

    override fun showProducts(currencySymbol: String, items: List<PdpFbtProductItem>) {
        viewHolder.apply {
            getHeader().visibility = VISIBLE
            getRecyclerView().visibility = VISIBLE
            // A new adapter is built on every call, replacing the previous list rather than
            // updating it.
            getRecyclerView().adapter = FbtAdapter(
                currencySymbol,
                items.map { rawItem ->
                    FbtAdapter.FbtItem(
                        sku = rawItem.sku,
                        imageIreId = rawItem.imageIre,
                        price = rawItem.price,
                        tag = when (val r = rawItem.tag) {
                            is FbtPriceTag -> SaleTag(r.price, r.text)
                            FbtSeedTag -> CurrentItemTag
                            FbtNoTag -> HiddenTag
                        }
                    )
                }
            ) { fbtItem, position ->
                presenter.addToCart(fbtItem.sku, fbtItem.tag == CurrentItemTag, position)
            }
        }
    }

    companion object {
        private const val TAG = "s"
        /**
         * Number of rows in the horizontal carousel grid.
         */
        private const val CAROUSEL_SPAN_COUNT = 2
    }
}
