/*
 * Carries no data; only its type sets it apart from other list models.
 */
package app.browse.presenter.model

import app.databinding26.model.BaseDataModel

class BrowseEmptyDataModel : BaseDataModel()
