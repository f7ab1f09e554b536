/*
 * Shop-by-color component: a color list plus products, background color, filter page URL and color
 * name.
 */
package app.brand.data

import app.brivetec.model.BrandRankableComponent
import app.brivetec.model.ProductSummary

data class BrandShopByColorAttributeDataModel(
        val colorDataModelList: List<BrandColorDataModel>,
        var productDataModels: List<ProductSummary>,
        var backgroundColor: String,
        var filterPageURL: String,
        var colorName: String
) : BrandRankableComponent()
