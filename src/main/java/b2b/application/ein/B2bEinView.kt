/*
 * Screen operations the EIN presenter needs: an empty check that gates the first build, step and
 * title creation, and two alternative component sets. It also needs a snackbar, the indicator and
 * show and hide calls used around submission, and topmostViewLoaded after every attach.
 */
package b2b.application.ein

import app.mvp.TransactionBackNavigable
import com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel
import com.eldaza.component.foundational.text.TextComponent.TextViewModel
import com.eldaza.component.foundational.textinput.TextInputComponent.TextInputViewModel

interface B2bEinView : TransactionBackNavigable {
    fun topmostViewLoaded()
    fun addActivityIndicator()
    fun removeActivityIndicator()
    fun showViews()
    fun hideViews()
    fun isEmpty(): Boolean
    fun showSnackBar(text: String)
    fun createStep()
    fun createTitle(text: String)
    /**
     * Full entry form, built for every store other than ELDAZA_CA.
     */
    fun createEinSubmitEnableViews(
        companyNameInputViewModel: TextInputViewModel,
        einInputViewModel: TextInputViewModel,
        infoViewModel: ActionTextViewModel,
        continueViewModel: ButtonViewModel,
        callNowViewModel: ButtonViewModel
    )

    /**
     * Call-only layout, built for the ELDAZA_CA store.
     */
    fun createEinSubmitDisableViews(
        einDisableViewModel: TextViewModel,
        einDisableCallNowViewModel: ButtonViewModel
    )
}
