/*
 * Wraps a BrandSectionItem for a hero section and exposes brand state: isRefreshing holds while
 * the data has tags, and the scroll listener serves as the retry action.
 */
package app.brivetec.cards

import android.content.Context
import app.brand.data.BrandSTLHeroDataModel
import app.brand.view.BrandContentView
import app.brand.view.BrandStateProvider
import app.databinding26.base.BaseViewModel
import app.price.PriceFormatter

open class StlHeroModel(
    private val stlHero: BrandSTLHeroDataModel,
    private val context: Context,
    private val interactions: BrandContentView?,
    private val priceFormatter: PriceFormatter
) : BaseViewModel<BrandSTLHeroDataModel>(stlHero), BrandStateProvider {

    open val stlViewModelHelper: BrandSectionItem = BrandSectionItem(
            stlHero,
            context,
            interactions,
            priceFormatter
    ).also {
        // Assigned during construction. The lateinit below has no initializer, so it does not
        // overwrite this value. The listener dismisses and drops any open tooltip popup.
        onScrollListener = {
            it.stlViewModel.jalreMexImageViewModel?.let { tooltip ->
                tooltip.popupWindow?.dismiss()
                tooltip.popupWindow = null
            }
        }
    }

    lateinit var onScrollListener: () -> Unit

    override val isRefreshing get() = stlHero.tags.isNotEmpty()

    override val retryAction get() = onScrollListener
}
