/*
 * Carries subcategory models, optional header and subheader texts, and a flag choosing large
 * imagery, as one rankable component.
 */
package app.brand.data

import app.brivetec.model.BrandRankableComponent
import app.category.model3.CategoryDataModel

data class BrandSubcategoryNavigatorData(
    val subcategories: List<CategoryDataModel>,
    val useLargeImagery: Boolean,
    val header: String?,
    val subHeader: String?
) : BrandRankableComponent()
