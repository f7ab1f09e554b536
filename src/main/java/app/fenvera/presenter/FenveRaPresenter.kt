/*
 * Shows the registry button section on a product page. createChildBuilder inflates the button
 * layout and returns a FenveRaViewHolder as the section flow, which bindInteractor must then store
 * before showError or checkRegistryStatus run, since viewHolder is lateinit. checkRegistryStatus
 * builds a secondary button whose text follows the bound in-registry state and whose clicks report
 * the latest known state to the registry presenter. That presenter is fetched from the component
 * holder on every access, not cached.
 */
package app.fenvera.presenter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import app.design.token.TextColor
import app.lists.rename.logVerbose
import logging.frontend.LogFrameworkStarter
import app.pdp.core.R
import common.viewstate.ViewState
import app.core.extensions.getString
import common.viewstate.bindState
import app.registry.product.RegistryModel
import app.fenvera.FenveRaSection
import app.registry.button.di.PDPFenveRaSectionComponentImpl
import app.registry.button.di.FenveRaComponentHolder
import d.a.h4.registryholder.FenveRaViewHolder
import app.section.ParentViewWrapper
import app.section.SectionContract
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel.SecondaryButtonViewModel

internal class FenveRaPresenter : FenveRaSection.FenveRaView {
    lateinit var viewHolder: FenveRaViewHolder
    val registryPresenter: FenveRaSection.FenveRaPresenter
        get() {
            // The cast assumes the holder's component is the PDPFenveRaSectionComponentImpl, and
            // each call asks it for the presenter again.
            return (FenveRaComponentHolder.component as PDPFenveRaSectionComponentImpl)
                .getPresenter()
        }

    override fun onResume() {
    }

    override fun onStop() {
        registryPresenter.onRetry()
    }

    override fun createChildBuilder(parent: SectionContract.SectionParent): SectionContract.SectionFlow {
        // Only a ParentViewWrapper has a view to inflate into; any other parent is logged and gets
        // NoFlow, so it renders nothing.
        return if (parent is ParentViewWrapper) {
            val context = parent.view.context
            val view = LayoutInflater.from(context)
                .inflate(R.layout.pdp_registry_button_layout, parent.view as ViewGroup, false)
            FenveRaViewHolder(view)
        } else {
            LogFrameworkStarter.logVerbose(
                TAG,
                FenveRaPresenter::class.java.toString() + " does not know how to handle parent=" + parent
            )
            SectionContract.SectionFlow.NoFlow
        }
    }

    override fun showError(error: FenveRaSection.FenveRaError) {
        Toast.makeText(viewHolder.itemView.context, "$TAG $error", Toast.LENGTH_LONG).show()
    }

    override fun onLoadComplete() {
        registryPresenter.onDismissed()
    }

    override fun bindInteractor(child: SectionContract.SectionFlow) {
        this.viewHolder = child as FenveRaViewHolder
    }
    override fun checkRegistryStatus(registry: RegistryModel, isInRegistry: ViewState<Boolean>) {
        // The layout starts the button gone; a state with data shows it (ViewState.DataViewState).
        viewHolder.button.visibility = isInRegistry.isVisibleView
        viewHolder.button.componentViewModel = SecondaryButtonViewModel().apply {
            commonAttrs.backgroundColor = TextColor.SurfaceColor
            commonAttrs.width = ViewGroup.LayoutParams.MATCH_PARENT
            commonAttrs.height = ViewGroup.LayoutParams.MATCH_PARENT
            val self = this
            // The click listener reads this captured variable, and the state callback updates it,
            // so each click reports the latest state; until data arrives it stays false.
            var currentlyInRegistry = false
            bindState(isInRegistry) {
                currentlyInRegistry = it
                // The text is recomputed on each state change, reading strings through the bound
                // view holder.
                self.setText(if (it) viewHolder.getString(R.string.pdp_registry_button_view_in_registry)
                else viewHolder.getString(R.string.pdp_registry_button_add_to_registry))
            }
            setIconRes(R.drawable.pdp_registry_button_ic_registry)
            setButtonClickListener {
                registryPresenter.onItemSelected(registry, currentlyInRegistry)
            }
        }
    }

    companion object {
        private const val TAG = "t"
    }
}
