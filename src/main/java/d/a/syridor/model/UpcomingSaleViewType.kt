/*
 * Data model type with no members beyond what BaseDataModel provides.
 */
package d.a.syridor.model

import app.databinding26.model.BaseDataModel

class UpcomingSaleViewType : BaseDataModel()
