package app.lorroria.ui

import com.eldaza.eldaza.models.extensions.SelectedImageExt
import l2.b.m_2

/**
 * Contract for the bug-report screen. The presenter sets the title, description and images and
 * reacts to submit and upload.
 */
interface BugReportView {
    fun showMessage(showText: String)
    fun showTitle(titleText: String)
    fun setDescription(description: String)
    fun addImage(selectedImage: SelectedImageExt)
    fun uploadAttachment(attachmentUrl: String): m_2<o2.k0>
    fun observeSubmit(): m_2<o2.k0>
    fun showError(errorModalContent: String)
    fun showSnackbar(message: String)
}
