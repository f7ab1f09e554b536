package app.dailysales.closeout

import android.content.res.Resources
import app.ar.ArFeatureChecker
import app.browse.presenter.BrowseResponseMapper
import app.browse.presenter.model.BrowseHeaderDataModel
import app.databinding26.model.BaseDataModel
import app.featuretoggles.FeatureTogglesHelper
import app.locale.LocaleManager
import app.resources6.StoreConfig
import com.eldaza.jossandmain.R
import app.dailysales.closeout.product.ProductCardModel
import com.eldaza.models.responses.browse.BrowseGraphQLResponse
import com.eldaza.models.responses.browse.BrowseResponse
import com.eldaza.models.responses.graphql.GraphQLProductResponse

open class CloseoutResponseParser(private val featureTogglesHelper: FeatureTogglesHelper,
                                  private val localeManager: LocaleManager,
                                  private val xrHelper: ArFeatureChecker,
                                  private val resources: Resources,
                                  private val storeFeatureProvider: StoreConfig)
    : BrowseResponseMapper {

    /**
     * Any response that is not a BrowseGraphQLResponse maps to an empty list.
     */
    override fun toBricks(browseResponse: BrowseResponse): List<BaseDataModel> {
        return when(browseResponse) {
            is BrowseGraphQLResponse -> {
                return mutableListOf<BaseDataModel>().apply {
                    // The header is added only for page 1, and a null currentPage counts as not
                    // page 1. For example, page 1 with 20 products gives 21 models; page 2 gives
                    // 20.
                    val isFirstLoadMore = browseResponse.data
                            ?.closeout?.browse?.currentPage == 1
                    if (isFirstLoadMore) {
                        // A missing count becomes -1, and the header is still added with that
                        // value.
                        val productCount = browseResponse.data?.closeout?.browse?.productCount
                                ?: ERROR_PRODUCT_COUNT
                        BrowseHeaderDataModel(
                                title = resources.getString(R.string.sales_closeout_title),
                                numberOfProducts = productCount,
                                isSaleTitle = true)
                                .run(::add)
                    }
                    // Products are mapped one to one in response order; a missing list adds
                    // nothing after the header.
                    addAll(browseResponse.data?.closeout?.browse?.products
                            ?.map { productCardModel: GraphQLProductResponse ->
                                ProductCardModel(productCardModel)
                            }
                            ?.toList()
                            ?: emptyList())
                }
            }
            else -> emptyList()
        }
    }

    companion object {
        private const val ERROR_PRODUCT_COUNT = -1
    }
}
