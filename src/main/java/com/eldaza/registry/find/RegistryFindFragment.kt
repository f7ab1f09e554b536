package com.eldaza.registry.find

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import app.databinding26.brick.Brick
import app.databinding26.holder.BrickViewHolder
import app.databinding26.model.BaseDataModel
import app.mvp.RetainedPresenterFragment
import app.perf.metric.PerformanceScreen
import app.registry.find.FindInteractor
import app.registry.find.FindPresenter
import app.registry.find.FindRouter
import app.registry.find.FindView
import app.registry.find.RegistryFindPresenter
import app.registry.find.view.ErrorItem
import app.registry.find.view.HeaderItem
import app.registry.find.view.LoadMoreItem
import app.registry.find.view.ResultItem
import app.registry.product.RegistryBannerModel
import app.registry.product.TextInputItem
import app.text.HtmlTextFormatter
import app.ui.ids2.LayoutIds
import app.ui.model.DropdownDataModel
import com.eldaza.jossandmain.R
import d.a.s.registry.find.model.RegistryCountModel
import d.a.s.registry.find.model.RegistryFindItem
import d.a.s.registry.find.model.RegistryFindPlaceholderItem
import d.a.s.registry.find.model.RegistryFindStatusModel

/**
 * The registry search screen (the find module's view): each data model the presenter hands on
 * becomes one brick of the screen's list, in the presenter's order — the banner, the name fields,
 * the event month and year, the search with its error and no-results texts, then the count of
 * registries found, a row a registry and the row that loads the next page.
 */
class RegistryFindFragment : RetainedPresenterFragment<FindPresenter, FindRouter, RegistryFindPresenter>(), FindView {

    override fun getScreenName(): PerformanceScreen = PerformanceScreen.REGISTRY_FIND

    override fun setDataModels(dataModels: List<BaseDataModel>, interactor: FindInteractor, stringUtils: HtmlTextFormatter?) {
        dataManager.setBricks(dataModels.mapNotNull { brickFor(it, interactor) })
    }

    override fun dismissKeyboard() {
        val root = view ?: return
        (root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(root.windowToken, 0)
    }

    private fun brickFor(model: BaseDataModel, interactor: FindInteractor): Brick? = when (model) {
        is RegistryBannerModel -> ViewBrick(LayoutIds.registry_find_banner) {
            it.findViewById<TextView>(R.id.registry_find_banner_text).text = model.bannerText
        }
        is TextInputItem -> ViewBrick(R.layout.registry_find_text_field) { bindField(it, model, interactor) }
        is DropdownDataModel -> ViewBrick(R.layout.registry_find_dropdown) { bindDropdown(it, model) }
        is RegistryFindStatusModel -> StatusBrick(model, interactor)
        is RegistryCountModel -> ViewBrick(LayoutIds.registry_find_header_brick) {
            val header = HeaderItem(model, interactor, resources)
            it.findViewById<TextView>(R.id.registry_find_count).text = header.countText
            it.setOnClickListener(header.onClickListener)
        }
        is RegistryFindItem -> ViewBrick(LayoutIds.registry_find_item_brick) {
            val result = ResultItem(model, interactor)
            it.findViewById<TextView>(R.id.registry_find_name).text = result.name
            it.findViewById<TextView>(R.id.registry_find_date).text = result.date
            it.setOnClickListener(result.onClickListener)
        }
        is RegistryFindPlaceholderItem -> ViewBrick(LayoutIds.registry_find_load_more) {
            it.findViewById<View>(R.id.registry_find_load_more_button).setOnClickListener(LoadMoreItem(model, interactor).onClickListener)
        }
        else -> null
    }

    /** A name field: its title as the hint, what is typed handed to the interactor under that title. */
    private fun bindField(view: View, model: TextInputItem, interactor: FindInteractor) {
        val field = view.findViewById<EditText>(R.id.registry_find_field)
        (field.tag as? TextWatcher)?.let { field.removeTextChangedListener(it) }
        field.hint = model.title
        field.filters = arrayOf(InputFilter.LengthFilter(model.maxLength))
        field.setText(model.text)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                interactor.setInputText(s?.toString().orEmpty(), model.title)
            }
        }
        field.tag = watcher
        field.addTextChangedListener(watcher)
    }

    /** A dropdown: its label, its options, and the option picked kept as the model's value. */
    private fun bindDropdown(view: View, model: DropdownDataModel) {
        view.findViewById<TextView>(R.id.registry_find_dropdown_label).text = model.label
        val spinner = view.findViewById<Spinner>(R.id.registry_find_spinner)
        spinner.onItemSelectedListener = null
        spinner.adapter = ArrayAdapter(view.context, android.R.layout.simple_spinner_item, model.options)
        spinner.setSelection(model.selectedPosition, false)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, item: View?, position: Int, id: Long) {
                model.selectedValue = model.options[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /** A brick of one layout whose views [bind] fills. */
    private open class ViewBrick(private val layoutId: Int, private val bind: (View) -> Unit) : Brick() {
        override fun getLayout(): Int = layoutId

        override fun onBindData(holder: BrickViewHolder) {
            bind(holder.itemView)
        }
    }

    /**
     * The search button with the error and no-results texts; bound again whenever the status
     * model changes, since a search that finds none changes only that model.
     */
    private class StatusBrick(private val model: RegistryFindStatusModel, private val interactor: FindInteractor) : Brick() {
        init {
            model.addModelChangeListener { refresh() }
        }

        override fun getLayout(): Int = LayoutIds.registry_find_search_section

        override fun onBindData(holder: BrickViewHolder) {
            val status = ErrorItem(model, interactor)
            val view = holder.itemView
            view.findViewById<View>(R.id.registry_find_search_button).setOnClickListener(status.onClickListener)
            view.findViewById<TextView>(R.id.registry_find_error).apply {
                text = status.errorText
                visibility = status.errorVisibility
            }
            view.findViewById<TextView>(R.id.registry_find_no_results).apply {
                text = status.noResultsText
                visibility = status.noResultsTextVisibility
            }
        }
    }
}
