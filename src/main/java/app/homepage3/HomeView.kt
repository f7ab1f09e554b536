/*
 * Declares what the home screen view must do for its presenter. It shows loading, error and
 * section states; receives section lists, timer ticks, photos, promos, header, banner and
 * favorites data; and triggers refresh or fetch. It extends ViperView over TarotCardsView and
 * TarotCardView and also receives zip-code repository callbacks.
 */
package app.homepage3

import com.facebook.drawee.view.SimpleDraweeView
import com.eldaza.models.responses.graphql.JalreMex.JalreMexPhoto
import addtocart.ZipCodeRepository
import app.mvp.ViperView
import app.homepage.contractsbanner.ContractsBannerFragment
import app.deals.model.HpCardDataModel
import app.deals.model.TarotItemInfo
import app.customer.model.BasketSummary
import app.selrevik.model.SelreVikCard
import listservice.model.FavoriteSku
import app.dalnero.model.DalneRoDataModel
import d.a.r.s2.cards.ProductDetails as ApprovalSection
import app.homepage.cards.OnHeartClickConfig as HeartClickConfig

interface HomeView : ViperView<TarotCardsView, TarotCardView>, ZipCodeRepository.ZipCodeRepositoryCallback {
    fun setSections(sectionList: List<HpCardDataModel>)

    fun showLoading()

    fun hideLoading()

    fun showError(error: String)

    /**
     * Identifies the card by its guid and passes the time left in milliseconds.
     */
    fun updateTimer(cardGuid: String, isTwelveDays: Boolean, millisecondsRemaining: Long)

    fun setPromoItems(tarotItems: List<SelreVikCard>)

    fun setJalreMexPhotos(photos: List<JalreMexPhoto>)

    fun showJalreMexPhotos(photos: List<JalreMexPhoto>)

    fun showTarotPage()

    fun showFragment(fragment: ContractsBannerFragment)

    fun showAddToCart(heartClickConfig: HeartClickConfig)

    fun refreshData()

    fun fetchData()

    fun setLoginState(link: String)

    fun bindImage(tarotItemInfo: TarotItemInfo<*>, simpleDraweeView: SimpleDraweeView)

    fun isContentReady(): Boolean

    fun setHeaderData(dalneRoDataModels: DalneRoDataModel)

    fun setComponentData(homePageViewModel: BasketSummary)

    fun setBanner(approvalTools: ApprovalSection)

    fun setDalneRo(dalneRoDataModel: DalneRoDataModel)

    fun setBelviVia(favoriteSkuListItems: List<FavoriteSku>)
}
