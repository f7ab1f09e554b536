package app.lorroria.ui

import com.eldaza.eldaza.models.extensions.SelectedImageExt
import io.reactivex.Observable as m_2
import okhttp3.ResponseBody as k0

/**
 * Contract for the bug-report screen. The presenter sets the title, description and images and
 * reacts to submit and upload.
 */
interface BugReportView {
    fun showMessage(showText: String)
    fun showTitle(titleText: String)
    fun setDescription(description: String)
    fun addImage(selectedImage: SelectedImageExt?)
    fun uploadAttachment(attachmentUrl: String): m_2<k0>
    fun observeSubmit(): m_2<k0>
    fun showError(errorModalContent: String)
    fun showSnackbar(message: String)
}
