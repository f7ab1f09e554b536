package app.brivetec.model

import app.databinding26.model.BaseDataModel

/**
 * Base type for the rankable components of a brand page.
 */
abstract class BrandRankableComponent : BaseDataModel()
