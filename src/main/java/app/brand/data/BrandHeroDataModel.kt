/*
 * Common abstract parent of the image hero and STL hero models.
 */
package app.brand.data

import app.brivetec.model.BrandRankableComponent

abstract class BrandHeroDataModel : BrandRankableComponent()
