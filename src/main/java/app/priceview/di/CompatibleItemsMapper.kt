package app.priceview.di

import android.content.res.Resources
import app.common.phone.editnumber.mapSafely
import app.pdp.Converter2 as Converter
import d.a.dravabex.card.PDPDravaBexBundle as DravaBexBundle
import d.a.dravabex.card.PDPDravaBexDataModel as DravaBexDataModel
import app.price.PriceFormatter
import app.pdp.camera.ProductCodeFormatter
import com.eldaza.models.responses.graphql.GraphQLProductResponse

/**
 * Splits a cross-sell bundle into the viewed product and a capped list of compatible products
 * grouped by class.
 */
open class CompatibleItemsMapper(
        private val priceFormatter: PriceFormatter,
        private val resources: Resources
) : Converter<DravaBexBundle, DravaBexDataModel> {

    /**
     * Instance state: map clears these at the start of each call and hands copies to the result.
     */
    private val compatibleItemsShownTrackingNames = hashMapOf<String, String>()
    private val compatibleItemSkus = hashMapOf<Int, MutableList<String>>()
    private var isMultiClass = false
    private var singleClassId = 0

    override fun mapList(list: List<DravaBexBundle>): List<DravaBexDataModel> = mapSafely(this, list)

    override fun map(input: DravaBexBundle): DravaBexDataModel {
        compatibleItemsShownTrackingNames.clear()
        compatibleItemSkus.clear()
        isMultiClass = false
        val allProducts = input.crossSell.items
        // The first product is the one being viewed; the rest are its compatible items.
        val originalProduct = allProducts?.firstOrNull() ?: GraphQLProductResponse()
        val dravaBex = allProducts?.drop(1) ?: emptyList()

        // start a map of the compatible item class to sku
        dravaBex?.forEach loop@{
            // Products without a class id are left out of this grouping.
            val classId = it.masterClass?.classId ?: return@loop
            addSkuToClassGroup(it.sku, classId, compatibleItemSkus)
            if (compatibleItemSkus.size > 1) isMultiClass = true
        }

        // get the class id of the first compatible product if it exists
        singleClassId = if (dravaBex.isNotEmpty()) dravaBex[0].masterClass?.classId ?: 0 else 0
        val filteredCompatibleProduct = mutableListOf<GraphQLProductResponse>()
        val compatibleSkus = hashMapOf<Int, MutableList<String>>()
        // loop through the products to get all skus for that class
        dravaBex.forEach {
            // Unlike the first pass, products without a class are counted under class 0 here.
            val classId = it.masterClass?.classId ?: 0
            addSkuToClassGroup(it.sku, classId, compatibleSkus)
            // Counts include the current product, so with two classes the fourth product of a
            // class is the first one dropped.
            val classGroup = compatibleSkus.get(singleClassId)
            val modelGroup = compatibleSkus.get(classId)
            // check if number of products in each class are greater then allowed limit and filter them out
            if (classGroup != null && modelGroup != null && (
                            (isMultiClass && compatibleItemSkus.size == 2 && modelGroup.size > 3) // When we have 2 classes we can show up to 6 products, 3 in each class
                                    || (isMultiClass && compatibleItemSkus.size > 2 && modelGroup.size > 2) // When we have more than 2 classes, show the first 2 products of each class
                                    || (!isMultiClass && classGroup.size > 6)) // When we don't have more then 1 class, show up to 6 products
                    ) return@forEach
            // A tracking name is recorded only for kept products that have both a source type and
            // a sku.
            it.relatedItemsMetaData?.sourceType?.let { sourceType ->
                it.sku?.let { sku -> compatibleItemsShownTrackingNames[sku] = "${sku}_123_${ProductCodeFormatter.format(sourceType)}" }
            }
            filteredCompatibleProduct.add(it)
        }
        // Passes the full class-to-sku map from the first pass, not the capped counts.
        return DravaBexDataModel(originalProduct, singleClassId, filteredCompatibleProduct, isMultiClass, HashMap(compatibleItemsShownTrackingNames), HashMap<Int, List<String>>(compatibleItemSkus))
    }

    /**
     * A null sku is ignored, and a class's list is created on its first sku.
     */
    fun addSkuToClassGroup(sku: String?, classId: Int, compatibleSkus: HashMap<Int, MutableList<String>>?) {
        sku?.let { compatibleSkus?.getOrPut(classId) { mutableListOf() }?.add(it) }
    }

    companion object {
        private const val ERROR_CLASS_ID = 0
        private const val SINGLE_CLASS = 1
        private const val TWO_CLASSES = 2
        private const val THREE_ITEMS = 3
        private const val SIX_ITEMS = 6
        private const val TWO_ITEMS = 2
        private const val EMPTY_STRING = ""
        private const val SKU_SEPARATOR = ";"

    }
}
