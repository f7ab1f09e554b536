package com.eldaza.registry.settings.shippingaddress.add

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.databinding.Observable
import app.datepicker.DatePickerDialogFragment
import app.mvp.RetainedPresenterFragment
import app.registry.address.AddressForm
import app.registry.address.RegistryAddress
import app.registry.address.form.RegistryAddressPresenter
import app.registry.settings.mapping.update.AddAddressPresenter
import app.registry.settings.mapping.update.AddAddressRouter
import app.registry.settings.mapping.update.AddAddressView
import app.registry.settings.mapping.update.RegistryAddAddressViewModel
import app.textinput.TextInputField
import com.eldaza.component.common.dropdown.DropdownComponent
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import java.util.Calendar

/**
 * The registry's add address form, opened with the address to edit: the form the presenter hands on (its title, an
 * input per field, the state choice, the starting date of a future address, the save failure and the cancel and
 * save actions), each view writing what the customer enters into its model.
 */
class RegistryAddAddressFragment :
    RetainedPresenterFragment<AddAddressPresenter, AddAddressRouter, RegistryAddAddressViewModel>(),
    AddAddressView {

    var initialStateDataModel: RegistryAddress? = null

    private var form: LinearLayout? = null

    private var failureCallback: Observable.OnPropertyChangedCallback? = null

    private var failureModel: RegistryAddressPresenter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val form = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        this.form = form
        return ScrollView(inflater.context).apply { addView(form) }
    }

    override fun onDestroyView() {
        releaseFailureCallback()
        super.onDestroyView()
    }

    private fun releaseFailureCallback() {
        failureCallback?.let { failureModel?.removeOnPropertyChangedCallback(it) }
        failureCallback = null
        failureModel = null
    }

    override fun addAddressView(viewModel: RegistryAddressPresenter) {
        val form = form ?: return
        form.removeAllViews()
        form.addView(TextView(form.context).apply { text = viewModel.addressTitle.text })
        listOf(viewModel.fullNameTextInput, viewModel.address1TextInput, viewModel.address2TextInput, viewModel.cityTextInput)
            .forEach { form.addView(input(it)) }
        form.addView(stateChoice(viewModel.stateDropDownInput))
        listOf(viewModel.zipTextInput, viewModel.phoneTextInput).forEach { form.addView(input(it)) }
        if (viewModel.dataModel.addressType == AddressForm.AddressType.Future) {
            val date = viewModel.datePickerInput
            form.addView(TextView(form.context).apply {
                text = "${date.label} ${date.date}"
                setOnClickListener(date.onClickListener)
            })
        }
        val failure = TextView(form.context)
        fun showFailure() {
            failure.text = viewModel.saveFailedText.text
            failure.visibility = viewModel.saveFailedVisibility
        }
        showFailure()
        releaseFailureCallback()
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) = showFailure()
        }
        viewModel.addOnPropertyChangedCallback(callback)
        failureCallback = callback
        failureModel = viewModel
        form.addView(failure)
        form.addView(action(viewModel.createCancelButton()))
        form.addView(action(viewModel.createSaveButton()))
    }

    override fun clearDataManager() {
        form?.removeAllViews()
    }

    override fun showDatePicker(calendar: Calendar, datePickerListener: DatePickerDialogFragment.DateListener) {
        DatePickerDialogFragment.createWithListener(datePickerListener, calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), true)
            .show(childFragmentManager, DatePickerDialogFragment::class.java.simpleName)
    }

    private fun input(model: TextInputField): EditText = model.editText(requireContext())

    private fun stateChoice(model: DropdownComponent.DropdownModel): Spinner = Spinner(requireContext()).apply {
        adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, listOfNotNull(model.placeholder) + model.options)
        setSelection(model.selectedItemPosition)
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position != model.selectedItemPosition) model.selectedItemPosition = position
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    private fun action(model: ActionTextComponent.ActionTextViewModel): Button = Button(requireContext()).apply {
        text = model.text
        setOnClickListener { model.onClick?.invoke(it) }
    }
}

/** An edit text showing a text input's label and text, which writes what is typed into the input. */
internal fun TextInputField.editText(context: Context): EditText = EditText(context).apply {
    val model = this@editText
    hint = model.label
    inputType = model.inputType
    setText(model.text)
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            model.text = s.toString()
        }
    })
}
