/*
 * Holds a single read-only loading flag as a BaseDataModel.
 */
package d.a.j3.phone.model

import app.databinding26.model.BaseDataModel

class LoadingDataModel(
    val isLoading: Boolean
) : BaseDataModel()
