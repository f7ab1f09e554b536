package d.a.e3.h.pdp

import app.databinding26.model.BaseDataModel

/**
 * Title shown at the top of the order screens; equal titles make equal models.
 */
data class TitleInfo(val title: String) : BaseDataModel()
