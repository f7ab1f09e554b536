package browse.results.ui

import app.databinding26.model.BaseDataModel

/**
 * Empty data model, used with [DividerModel]
 */
internal class EmptyDataModel : BaseDataModel()
