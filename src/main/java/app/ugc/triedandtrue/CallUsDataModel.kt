/*
 * Data model for the call-us banner; it adds nothing to BaseDataModel.
 */
package app.ugc.triedandtrue

import app.databinding26.model.BaseDataModel

class CallUsDataModel : BaseDataModel()
