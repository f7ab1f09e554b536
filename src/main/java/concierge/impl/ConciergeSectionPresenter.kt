/*
 * Renders the product page concierge section and answers the section contract's view calls.
 * buildChildRouter inflates the section layout into a ConciergeViewHolder for a ParentViewWrapper
 * parent. attachChild takes that holder, fills its three text components from string resources and
 * wires the call view's click listener. Every other view method reads the stored holder, so
 * attachChild has to run first. Retries and dismissals are forwarded to the presenter looked up
 * from ConciergeComponentHolder.
 */
package concierge.impl

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor
import app.design.token.TextStyle.Size1000
import app.design.token.FontStyle.Regular
import app.ids3.ConciergeStrings
import app.ids3.PDPConciergeSection
import app.ids3.ResourceIds
import app.lists.rename.logDebug
import logging.frontend.LogFrameworkStarter as Logger
import app.pdp.concierge.di.ConciergeComponentHolder
import app.pdp.concierge.di.PDPConciergeSectionComponent
import app.section.ParentViewWrapper
import app.section.SectionContract
import pdp.concierge.ui.ConciergeViewHolder

internal class ConciergeSectionPresenter : PDPConciergeSection.View {

    /**
     * Set only by attachChild; any method here that reaches it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder: ConciergeViewHolder

    override fun hidePhoneNumber() {
        viewHolder.callView.visibility = View.GONE
    }

    /**
     * The section shows no loading indicator of its own; its texts stand from attachChild on.
     */
    override fun hideLoading() {
    }

    fun presenter(): PDPConciergeSection.Presenter {
        // Looked up from the component holder on every call rather than stored, so each call gets
        // the presenterModule the component holds at that moment.
        return ConciergeComponentHolder.getComponent<PDPConciergeSectionComponent>().presenterModule
    }

    override fun buildChildRouter(parent: SectionContract.SectionParent): SectionContract.SectionFlow {
        return when (parent) {
            is ParentViewWrapper -> {
                (parent.view as ViewGroup).let {
                    // The layout is inflated with attachToRoot false, so the parent only supplies
                    // layout params and the view is not added to it here. The holder itself is
                    // returned as the flow, and parents other than ParentViewWrapper get NoFlow.
                    ConciergeViewHolder(
                        LayoutInflater.from(it.context).inflate(
                            ResourceIds.pdp_concierge_section
                            , it,
                            false
                        )
                    )
                }
            }
            else -> SectionContract.SectionFlow.NoFlow
        }
    }

    override fun onRetry() {
        presenter().loadPhoneNumber()
    }

    override fun onDismiss() {
        presenter().refresh()
    }

    fun hideSection() {
        viewHolder.itemView.visibility = View.GONE
        Logger.logDebug(TAG, "hideConciergeSection")
    }

    override fun attachChild(child: SectionContract.SectionFlow) {
        // The child must be the holder built by buildChildRouter; NoFlow or any other flow fails
        // this cast.
        viewHolder = child as ConciergeViewHolder
        viewHolder.itemView.context.let { context ->
            TextComponentFactory.initialize()
            // All three texts share the Size1000 token and Regular style and differ only in colour
            // and string; textSizeDp is then set to 17 on each.
            viewHolder.haveQuestionsTextComponent.componentViewModel = (TextComponentFactory.createTextComponent(
                SpacedTextStyle(
                    FontAttributes(
                        FontColor.DefaultLabelFontColor,
                        Size1000,
                        Regular)
                )).apply {
                text = context.getString(ConciergeStrings.pdp_concierge_have_questions)
                textSizeDp = 17 })

            viewHolder.expertHelpTextComponent.componentViewModel = (TextComponentFactory.createTextComponent(
                SpacedTextStyle(
                    FontAttributes(
                        FontColor.MutedLabelFontColor,
                        Size1000,
                        Regular))
            ).apply {
                text = context.getString(ConciergeStrings.pdp_concierge_our_experts_are_here_to_help)
                textSizeDp = 17})

            viewHolder.callNowTextComponent.componentViewModel = (TextComponentFactory.createTextComponent(
                SpacedTextStyle(
                    FontAttributes(
                        FontColor.PrimaryLabelFontColor,
                        Size1000,
                        Regular))
            ).apply {
                text = context.getString(ConciergeStrings.domain_call_now)
                textSizeDp = 17 })

            // The click listener is given this presenter itself.
            viewHolder.callView.setOnClickListener(ClickListener(this))
            // Made visible at the end of every attach, which undoes an earlier hideSection.
            viewHolder.itemView.visibility = View.VISIBLE
        }
    }

    override fun showPhoneNumber() {
        viewHolder.callView.visibility = View.VISIBLE
    }

    override fun showErrorMessage(error: PDPConciergeSection.ErrorKind) {
        // The toast text is the error kind's toString(), not a string resource.
        Toast.makeText(viewHolder.itemView.context, error.toString(), Toast.LENGTH_SHORT).show()
    }

    companion object {
        private const val TAG = "w"
        private const val PACKAGE_NAME = "com.example.pdp.concierge.impl"
    }
}
