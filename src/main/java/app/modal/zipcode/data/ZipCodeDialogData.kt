package app.modal.zipcode.data

import app.databinding26.model.BaseDataModel

/**
 * Holds the texts shown by the zip code dialog. The getters expose the private constructor values
 * to data binding.
 */
open class ZipCodeDialogData(
    val title: String,
    private val message: String,
    private val inputZipCode: String,
    private var errorMessage: String,
    private val okText: String,
    private val cancelText: String,
) : BaseDataModel(), BaseDataModel.ModelChangeListener {

    fun getInputZipCode(): String = inputZipCode

    fun getErrorMessage(): String = errorMessage

    fun getMessage(): String = message

    fun getOkText(): String = okText

    fun getCancelText(): String = cancelText

    /**
     * The texts are fixed when the dialog data is built, so a model change leaves nothing to
     * refresh here.
     */
    override fun onModelChanged() {
    }
}
