package app.browse.presenter.model

import app.databinding26.model.BaseDataModel

/**
 * A browse row that only names what was looked for, such as the category or query that gave no
 * results.
 */
class TitleDataModel(val title: String) : BaseDataModel()
