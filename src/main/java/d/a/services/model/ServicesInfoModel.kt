package d.a.services.model

import app.common.databinding.base.BaseDataModel

/**
 * Model representing a Services Info element.
 */
class ServicesInfoModel(
    private val servicesTitleInfo: String,
    val servicesHeaderInfo: String,
    val servicesInfo: String,
    val servicesAdditionalInfo: String
) : BaseDataModel()
