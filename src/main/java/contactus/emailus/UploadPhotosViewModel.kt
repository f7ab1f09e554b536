/*
 * Presenter view model typed to EmailUsDisplay, adding no members of its own.
 */
package contactus.emailus

import app.mvp.PresenterViewModel

class UploadPhotosViewModel : PresenterViewModel<EmailUsDisplay>()
