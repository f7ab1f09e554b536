package d.a.services.model

import app.databinding26.model.BaseDataModel

/**
 * Model representing a Services Info element.
 */
class ServicesInfoModel(
    private val servicesTitleInfo: String,
    val servicesHeaderInfo: String,
    val servicesInfo: String,
    val servicesAdditionalInfo: String
) : BaseDataModel()
