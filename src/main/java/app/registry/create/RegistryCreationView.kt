/*
 * Declares the screen operations the presenter uses to build the registry creation form section by
 * section. It also declares clear, an emptiness check and date picker display.
 */
package app.registry.create

import android.content.Context
import app.datepicker.DatePickerDialogFragment
import app.brick3.SpinnerBrick
import app.mvp.TransactionBackNavigable
import d.a.s.favorites.ActionViewModel
import d.a.s.favorites.AddressBrick
import d.a.s.favorites.CheckableViewModel
import registry.create.ui.FaqItemHolder
import registry.create.ui.RegistryCreateView

interface RegistryCreationView : TransactionBackNavigable {

    /**
     * Nullable; the presenter leaves out the survey spinner when this returns null.
     */
    fun getContext(): Context?

    fun addAddresses(addressBricks: List<AddressBrick>)

    fun addForm(registryCreateView: RegistryCreateView)

    fun addCreateHeader()

    fun addHeader(headerText: String)

    fun addCheckBox(checkBox: CheckableViewModel)

    fun addNewAddress(newAddress: ActionViewModel)

    fun addHowDidYouHearAboutUsSpinner(spinner: SpinnerBrick)

    /**
     * Takes the action to run when the start-adding-gifts control is used; the presenter passes
     * submitRegistry.
     */
    fun addStartAddingGifts(onStartAddingGifts: () -> Unit)

    fun addHelpSection(helpHolder: FaqItemHolder)

    fun clear()

    fun showDatePicker(listener: DatePickerDialogFragment.DateListener)

    /**
     * attachView loads the registry and addresses only when this returns true.
     */
    fun isEmpty(): Boolean
}
