package app.browse.presenter.model

import app.databinding26.model.BaseDataModel

/**
 * Not a data class, so no field-based equals, hashCode or copy is generated here.
 */
class IncidentBannerDataModel(
    val incidentBannerType: String,
    val categoryClassTitle: CharSequence? = null
) : BaseDataModel()
