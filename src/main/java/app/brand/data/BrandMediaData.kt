package app.brand.data

import app.brivetec.model.BrandRankableComponent

/**
 * Base type of a brand page's media components (its video).
 */
abstract class BrandMediaData : BrandRankableComponent()
