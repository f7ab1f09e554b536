/*
 * Renders the option list in a RecyclerView and reports taps to the presenter. createView only
 * inflates the layout; onViewAttached must then receive that holder, set up the list and fetch the
 * presenter before showOptions or showError3 run, since both read lateinit fields.
 */
package app.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.section.ParentViewWrapper
import app.section.SectionContract.SectionFlow
import app.section.SectionContract.SectionParent
import app.ui.layout.LayoutIds
import app.ui.layout.OptionsSectionContract
import d.a.z.mb.pdpoptions.di.SectionComponentHolder
import pdp.options.model.OptionItem
import pdp.options.model.OptionItem.Custom as CustomOptionItem
import pdp.options.view.OptionsAdapter
import pdp.options.view.OptionsAdapter.OptionUiModel
import pdp.options.view.OptionsRecyclerHolder

class OptionsView : OptionsSectionContract.View2 {

    lateinit var viewHolder: OptionsRecyclerHolder
    private lateinit var presenter: OptionsSectionContract.Presenter

    override fun createView(parent: SectionParent): SectionFlow {
        return if (parent is ParentViewWrapper) {
            (parent as ParentViewWrapper).run {
                val v = LayoutInflater.from(view.context)
                    .inflate(LayoutIds.pdp_options_section, view as ViewGroup, false)
                return@run OptionsRecyclerHolder(v)
            }
        } else {
            // Any other parent yields NoFlow, which onViewAttached cannot cast to
            // OptionsRecyclerHolder.
            SectionFlow.NoFlow
        }
    }

    override fun showOptions(options: List<OptionItem>) {
        // Each call installs a new adapter, replacing the previous list.
        viewHolder.recyclerView.adapter = OptionsAdapter(
            options.map {
                OptionUiModel(
                    id = it.id,
                    subLabel = it.category,
                    subLabelMeta = (it as? CustomOptionItem)?.count,
                    label = it.label,
                    image = it.image,
                    paddingBottom = (it as? CustomOptionItem)?.paddingBottom
                )
            }
        ) { item ->
            presenter.onOptionClicked(options.first { it.label == item.label })
        }
    }

    override fun refreshOptions() {
        presenter.loadOptions()
    }

    override fun onViewDestroyed() {

    }

    override fun onViewAttached(child: SectionFlow) {
        viewHolder = (child as OptionsRecyclerHolder).apply {
            recyclerView.layoutManager = LinearLayoutManager(itemView.context)
            recyclerView.isNestedScrollingEnabled = false
        }
        presenter = SectionComponentHolder.component.presenter9
        presenter.loadOptions()
    }

    override fun showError3(error: OptionsSectionContract.ErrorType) {
        // Shows the tag and the enum name, for example "j GENERAL_ERROR".
        Toast.makeText(viewHolder.itemView.context, "$TAG $error", Toast.LENGTH_LONG).show()
    }

    companion object {
        private const val TAG = "j"
    }
}
