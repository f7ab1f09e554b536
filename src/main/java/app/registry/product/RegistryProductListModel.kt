/*
 * Holds a registry's products and exposes a filtered, sorted view of them, optionally adding a
 * synthetic gift-card entry. The products list is the unfiltered source; only the gift card is
 * ever added to it. productList is the view that getProductList and getProductCount return. Each
 * filterProducts call clears productList and rebuilds it from products in three stages: price,
 * gift type, then availability. It then applies one of the sort constants.
 */
package app.registry.product

import android.content.res.Resources
import app.jalvoria.R
import d.a.buildinfo.BuildConfigProvider
import app.databinding26.model.BaseDataModel
import d.a.registry.items.model.RegistryItem
import com.eldaza.models.responses.Manufacturer
import com.eldaza.models.responses.WFProductInventory
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import com.eldaza.models.responses.graphql.StockStatus

class RegistryProductListModel internal constructor(
    private val registryId: Int,
    private var products: ArrayList<RegistryProductDataModel>,
    showGiftCard: Boolean,
    private val resources: Resources,
    hideGiftCard: Boolean,
    private val buildConfigProvider: BuildConfigProvider) : BaseDataModel() {

  private var productList = ArrayList<RegistryProductDataModel>()

  init {
    // The gift card is added only when showGiftCard is true and hideGiftCard is false. It goes
    // into the caller's own products list, not a copy.
    if (!hideGiftCard && showGiftCard) {
      val manufacturer = Manufacturer()
      manufacturer.name = resources.getString(R.string.registry_common_eldaza_text)

      val graphQLProduct = GraphQLProductResponse()
      graphQLProduct.manufacturer = manufacturer
      graphQLProduct.name = resources.getString(R.string.registry_common_gift_card_title)
      graphQLProduct.selectedImageId = GIFT_CARD_DEFAULT_IRE_ID
      val inventory = WFProductInventory()
      inventory.stockStatus = StockStatus.IN_STOCK
      graphQLProduct.inventory = inventory

      val registryItem = RegistryItem()
      // Because of the safe call, the product is attached only if the new RegistryItem already has
      // a registryProduct; otherwise nothing is assigned.
      registryItem.registryProduct?.product = graphQLProduct

      val productData = RegistryProductDataModel(registryId, registryItem, false, false,
          true)
      // A price of 25.0 sits on a shared endpoint, so the gift card matches both the first and
      // second price ranges.
      productData.salePrice = 25.0
      productData.numberRequested = 1
      productData.numberFulfilled = 0
      products.add(productData)
    }
    productList.addAll(products)

    sortProductList()
  }

  fun getProductList(): List<RegistryProductDataModel> {
    return productList
  }

  /**
   * filterString holds selection labels joined by "-", each matched by exact text against the
   * resource arrays. An empty string skips filtering and keeps every product. A sort value outside
   * the companion constants leaves the list unsorted.
   */
  fun filterProducts(filterString: String, sort: Int) {
    productList.clear()
    if (filterString.isNotEmpty()) {
      val selectionsSet = HashSet(filterString.split("-"))
      var selectedProductList = ArrayList<RegistryProductDataModel>()

      val priceRanges = resources.getStringArray(R.array.registry_common_price_array)
      // Ranges are inclusive and share endpoints, so an item priced 50.0 falls in both the second
      // and third ranges; it is listed once.
      if (selectionsSet.any { priceRanges.contains(it) }) {
        // Price labels map to ranges by array position, so reordering the resource array changes
        // which range each label selects. The chosen ranges are combined as a union, and if no
        // price label is selected every product passes this stage.
        resources.getStringArray(R.array.registry_common_price_array).forEachIndexed { index, priceOption ->
          if (selectionsSet.contains(priceOption)) {
            when(index) {
              0 -> selectedProductList.addAll(products.filter { it.salePrice <= 25.0 })
              1 -> selectedProductList.addAll(products.filter { it.salePrice in 25.0..50.0 })
              2 -> selectedProductList.addAll(products.filter { it.salePrice in 50.0..100.0 })
              3 -> selectedProductList.addAll(products.filter { it.salePrice in 100.0..150.0 })
              4 -> selectedProductList.addAll(products.filter { it.salePrice >= 150.0 })
            }
          }
        }
      } else {
        selectedProductList.addAll(products)
      }

      val giftTypes = resources.getStringArray(R.array.registry_common_gift_type_array)
      // Only the first two entries of the gift-type array are read. Selecting both keeps items
      // that are most wanted and also group gifts, which is an intersection, unlike the unions
      // used for price and availability.
      if (selectionsSet.contains(giftTypes[0]) && selectionsSet.contains(giftTypes[1])) {
        selectedProductList = selectedProductList.filterTo(ArrayList()) { it.isMostWanted && it.isGroupGift }
      } else if (selectionsSet.contains(giftTypes[0])) {
        selectedProductList = selectedProductList.filterTo(ArrayList()) { it.isMostWanted }
      } else if (selectionsSet.contains(giftTypes[1])) {
        selectedProductList = selectedProductList.filterTo(ArrayList()) { it.isGroupGift }
      }

      selectedProductList = ArrayList(selectedProductList)

      val availabilityList = ArrayList<RegistryProductDataModel>()

      val availabilities = resources.getStringArray(R.array.registry_common_availability_array)
      if (selectionsSet.any { availabilities.contains(it) }) {
        // Availability options are combined as a union by array position, like prices. An item
        // matching two chosen options is added twice until distinct removes the copy.
        resources.getStringArray(R.array.registry_common_availability_array).forEachIndexed { index, availabilityOption ->
          if (selectionsSet.contains(availabilityOption)) {
            when(index) {
              0 -> availabilityList.addAll(selectedProductList.filter { it.isPurchasedOrFullyContributed })
              1 -> availabilityList.addAll(selectedProductList.filter { it.isNotPurchased })
              2 -> availabilityList.addAll(selectedProductList.filter { it.isLowAvailability })
              3 -> availabilityList.addAll(selectedProductList.filter { it.isOutOfStock })
              4 -> availabilityList.addAll(selectedProductList.filter { it.isDiscontinued })
            }
          }
        }
      } else {
        availabilityList.addAll(selectedProductList)
      }

      productList.addAll(availabilityList.distinct())
    } else {
      productList.addAll(products)
    }

    when (sort) {
      RECOMMENDED -> sortProductList()
      NEWEST_TO_OLDEST -> productList.sortWith(compareByDescending { it.dateCreated })
      OLDEST_TO_NEWEST -> productList.sortWith(compareBy { it.dateCreated })
      PRICE_LOW_TO_HIGH -> productList.sortWith(compareBy { it.salePrice })
      PRICE_HIGH_TO_LOW -> productList.sortWith(compareByDescending { it.salePrice })
    }
  }

  /**
   * Recommended order sorts by status first, then by dateCreated, oldest first.
   */
  fun sortProductList() {
    productList.sortWith(compareBy(
        { it.status },
        { it.dateCreated }
    ))
  }

  fun getProductCount(): Int {
    return productList.size
  }

  /**
   * Reads the unfiltered source, so this can be true while getProductCount returns 0.
   */
  fun hasProducts(): Boolean {
    return products.isNotEmpty()
  }

  companion object {
    /**
     * Image id given to the synthetic gift-card product.
     */
    const val GIFT_CARD_DEFAULT_IRE_ID = 53698469L

    const val BLANK_GIFT_CARD_IRE_ID = 23357195

    /**
     * Values accepted by the sort parameter of filterProducts.
     */
    const val RECOMMENDED = 0
    const val NEWEST_TO_OLDEST = 1
    const val OLDEST_TO_NEWEST = 2
    const val PRICE_LOW_TO_HIGH = 3
    const val PRICE_HIGH_TO_LOW = 4
  }
}
