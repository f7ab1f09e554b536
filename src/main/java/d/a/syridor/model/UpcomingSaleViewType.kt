package d.a.syridor.model

import app.core.databinding.model.BaseDataModel

/**
 * Declares no fields. Only its type sets it apart.
 */
class UpcomingSaleViewType : BaseDataModel()
