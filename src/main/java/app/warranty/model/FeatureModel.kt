/*
 * Data model holding one plan feature string for display as a text line.
 */
package app.warranty.model

import app.databinding26.model.BaseDataModel

class FeatureModel(
    val feature: String
) : BaseDataModel()
