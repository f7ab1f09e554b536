/*
 * Presenter that connects a related-items view to an interactor and a tracker. It registers itself
 * with the interactor as soon as it is built. When a view is attached, it clears the view, shows
 * loading, gives the router to the interactor and calls retry. showProducts draws a collection
 * header and then one card per product. Each card callback becomes an interactor action plus a
 * tracker event. The view is nullable, and callbacks that arrive while no view is attached are
 * dropped.
 */
package app.collections

import android.content.res.Resources
import app.collection.model.CollectionDataModel
import app.collection.view.CollectionViewHolder
import app.pdp.camera.ProductCodeFormatter
import app.price.PriceFormatter
import app.relateditems.cards.ProductItemCard
import app.productoptions2.ProductOptionCategoryItem
import app.productoptions2.RelatedProductItem

class CartUpsellPresenter(
	private val interactor: RelatedItemsInteractor,
	private val tracker: RelatedItemsTracker,
	private val resources: Resources,
	private val priceFormatter: PriceFormatter
) : RelatedItemsPresenter {
	
	/**
	 * Registration happens at construction, before any view exists, so early interactor callbacks
	 * hit a null view and do nothing.
	 */
	init {
		interactor.setPresenter(this)
	}
	
	private var view: RelatedItemsView? = null
	
	override fun attachView(
		view: RelatedItemsView,
		router: RelatedItemsRouter
	) {
		this.view = view
		// Clearing before showing loading means items from an earlier attach are not left on
		// screen while retry runs.
		view.clear()
		view.showLoading()
		interactor.setRouter(router)
		interactor.retry()
	}
	
	/**
	 * newQuantity both chooses the plural form and fills the format argument, so 1 gives the
	 * singular text and 3 gives the plural text with "3".
	 */
	override fun updateAddedToCart(newQuantity: Int) {
		view?.showSnackbar(
			resources.getQuantityString(
				R.plurals.collections_added_to_cart_count, newQuantity, newQuantity
			)
		)
	}
	
	override fun detachView() {
		// The view is nulled before the interactor is told, so results delivered during teardown
		// are ignored.
		view = null
		interactor.onViewDestroyed()
	}
	
	override fun destroy() {
		interactor.cleanup()
	}
	
	/**
	 * This does not touch the view; it records a header-basket tap and asks the interactor to
	 * check out.
	 */
	override fun clear() {
		tracker.trackHeaderBasket()
		interactor.checkout()
	}
	
	override fun handleBackPress() {
		tracker.trackCollectionToPdp()
	}
	
	override fun showProducts(dataModel: CollectionDataModel) {
		// A local copy lets the rest of the method use a non-null view; the method returns early
		// if nothing is attached.
		val view = this.view ?: return
		view.clear()
		view.onViewModel(CollectionViewHolder(dataModel, object : CollectionViewHolder.CollectionViewInteractions {
			override fun onViewTapped() {
				tracker.trackCollectionToCart()
				interactor.checkout()
			}
		}))
		// Cards are added after the header in list order; with an empty list only the header is
		// shown.
		for (relatedProduct in dataModel.collectionProducts) {
			val item = ProductItemCard(
				relatedProduct, resources, priceFormatter, object : ProductItemCard.ProductItemListener {
					override fun onItemClick(dataModel: RelatedProductItem) =
						interactor.addToBasket(dataModel)
					
					override fun onAddToCart(dataModel: RelatedProductItem, option: ProductOptionCategoryItem) = dataModel.run {
						// The key is the SKU, then the literal "_123_", then the related item's
						// source type.
						val trackingKey = "${product.sku}_123_${ProductCodeFormatter.format(product.relatedItemsMetaData.sourceType)}"
						// With at most one standard option, or nothing selected yet, the option
						// picker opens; with three options and one selected id, the option is
						// applied directly.
						if (product.productOptionsStandard.size <= 1 || selectedOptionIds.isEmpty()) {
							interactor.showProductOptions(this, option)
						} else {
							interactor.selectProductOption(this, option)
						}
						tracker.trackOptionChange(trackingKey)
					}
					
					override fun onNotifyMe(dataModel: RelatedProductItem) = dataModel.run {
						val trackingKey = "${product.sku}_123_${ProductCodeFormatter.format(product.relatedItemsMetaData.sourceType)}"
						tracker.run {
							trackDecreaseQuantity()
							// currentQuantity is read before decrementQuantity runs, so the
							// tracker gets the quantity before the change.
							trackQuantityChange(trackingKey, currentQuantity)
						}
						interactor.decrementQuantity(this)
					}
					
					override fun onSecondaryAction(dataModel: RelatedProductItem) = dataModel.run {
						val trackingKey = "${product.sku}_123_${ProductCodeFormatter.format(product.relatedItemsMetaData.sourceType)}"
						tracker.run {
							trackIncreaseQuantity()
							trackQuantityChange(trackingKey, currentQuantity)
						}
						interactor.incrementQuantity(this)
					}
					
					override fun onDetailsClick(dataModel: RelatedProductItem) {
						dataModel.run {
							val trackingKey = "${product.sku}_123_${ProductCodeFormatter.format(product.relatedItemsMetaData.sourceType)}"
							interactor.showProductDetails(this)
							tracker.trackViewDetails(trackingKey)
						}
					}
				}
			)
			view.addRelatedProduct(item)
		}
		// This is called after every card has been added, even when there are no products.
		view.topmostViewLoaded()
	}
}
