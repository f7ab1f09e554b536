package browse.results.ui

import app.databinding.base.BaseDataModel

/**
 * Empty data model, used with [DividerModel]
 */
internal class EmptyDataModel : BaseDataModel()
