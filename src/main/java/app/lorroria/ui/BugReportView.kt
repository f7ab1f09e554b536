/*
 * Interface for a bug report screen: display of message, title, description and image, output of
 * errors and snackbars, and attachment upload and submit as Observables of ResponseBody.
 */
package app.lorroria.ui

import com.eldaza.eldaza.models.extensions.SelectedImageExt
import io.reactivex.Observable
import okhttp3.ResponseBody

interface BugReportView {
    fun showMessage(showText: String)
    fun showTitle(titleText: String)
    fun setDescription(description: String)
    fun addImage(selectedImage: SelectedImageExt?)
    fun uploadAttachment(attachmentUrl: String): Observable<ResponseBody>
    fun observeSubmit(): Observable<ResponseBody>
    fun showError(errorModalContent: String)
    fun showSnackbar(message: String)
}
