package com.eldaza.registry.settings.weddingdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.Observable
import app.datepicker.DatePickerDialogFragment
import app.mvp.RetainedPresenterFragment
import app.registry.settings.view.WeddingDetailsPresenter
import app.registry.settings.view.WeddingDetailsRouter
import app.registry.settings.view.WeddingDetailsView
import app.registry.settings.view.WeddingDetailsViewModel
import com.eldaza.component.common.datepicker.DatePickerComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.component.foundational.textinput.TextInputComponent
import com.eldaza.jossandmain.R
import com.eldaza.registry.settings.shippingaddress.add.editText
import java.util.Calendar

/**
 * The registry's wedding details screen, opened for one registry: the texts, the couple's name inputs and the
 * wedding date that the presenter hands on, in its order, over a save button that hands the names to the presenter.
 */
internal class WeddingDetailsFragment :
    RetainedPresenterFragment<WeddingDetailsPresenter, WeddingDetailsRouter, WeddingDetailsViewModel>(),
    WeddingDetailsView {

    /** The registry the screen was opened for (0 when none: nothing is then loaded). */
    var registryId: Int = WeddingDetailsViewModel.REGISTRY_ID_DEFAULT

    private var form: LinearLayout? = null

    private var eventDate: DatePickerComponent.DatePickerModel? = null
    private var eventDateCallback: Observable.OnPropertyChangedCallback? = null

    override fun isEmpty(): Boolean = (form?.childCount ?: 0) == 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val form = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        this.form = form
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(ScrollView(context).apply { addView(form) }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(Button(context).apply {
                setText(R.string.registry_settings_save)
                setOnClickListener { presenter.onSaveComplete() }
            })
        }
    }

    override fun onDestroyView() {
        releaseEventDateCallback()
        super.onDestroyView()
    }

    private fun releaseEventDateCallback() {
        eventDateCallback?.let { eventDate?.removeOnPropertyChangedCallback(it) }
        eventDateCallback = null
        eventDate = null
    }

    override fun addText(textViewModel: TextComponent.TextViewModel) {
        form?.run { addView(TextView(context).apply { text = textViewModel.text }) }
    }

    override fun addDateText(textViewModel: TextComponent.TextViewModel) = addText(textViewModel)

    override fun addNameInput(textInputViewModel: TextInputComponent.TextInputViewModel) {
        form?.run { addView(textInputViewModel.editText(context)) }
    }

    override fun addEventDate(datePickerViewModel: DatePickerComponent.DatePickerModel) {
        form?.run {
            val date = TextView(context)
            fun show() {
                date.text = "${datePickerViewModel.label} ${datePickerViewModel.date}"
            }
            show()
            date.setOnClickListener { datePickerViewModel.onClickListener.onClick(it) }
            val callback = object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) = show()
            }
            releaseEventDateCallback()
            datePickerViewModel.addOnPropertyChangedCallback(callback)
            eventDate = datePickerViewModel
            eventDateCallback = callback
            addView(date)
        }
    }

    override fun showDatePicker(date: Calendar?, dateListener: DatePickerDialogFragment.DateListener) {
        val calendar = date ?: Calendar.getInstance()
        DatePickerDialogFragment.createWithListener(dateListener, calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), true)
            .show(childFragmentManager, DatePickerDialogFragment::class.java.simpleName)
    }
}
