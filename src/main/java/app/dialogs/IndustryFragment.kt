package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import app.mvp.BasePresenterScreen

/**
 * The B2B industry toggle dialog: one button per industry the interactor offers, the current one
 * highlighted, and a button that keeps the current industry. A tap on an industry asks the
 * presenter to switch to it and hides the dialog.
 */
internal class IndustryFragment :
    BasePresenterScreen<IndustryPresenter, IndustryRouter, IndustryToggleModule>(),
    IndustryView {

    private var industryButtons: LinearLayout? = null

    /** The interactor highlights before it sends the texts, so the index is kept for them. */
    private var highlightedIndex = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(LayoutIds.industrytoggle_dialog_switch_b2b_veritcal, container, false)
        industryButtons = view.findViewById(R.id.industrytoggle_buttons)
        view.findViewById<View>(R.id.industrytoggle_confirm).setOnClickListener(PresenterTriggerListener(this))
        return view
    }

    override fun onDestroyView() {
        industryButtons = null
        super.onDestroyView()
    }

    override fun showIndustryTexts(texts: List<String>) {
        val container = industryButtons ?: return
        container.removeAllViews()
        texts.forEach { text ->
            val button = Button(container.context)
            button.text = text
            button.setOnClickListener(ButtonDismissListener(this, button))
            container.addView(button)
        }
        highlightIndustry(highlightedIndex)
    }

    override fun highlightIndustry(index: Int) {
        highlightedIndex = index
        val container = industryButtons ?: return
        for (position in 0 until container.childCount) {
            container.getChildAt(position).isSelected = position == index
        }
    }

    override fun dismissDialog() {
        dismissAllowingStateLoss()
    }

    /** Back closes the dialog as a cancel does; it is not consumed. */
    override fun handleBackPress(): Boolean = false

    companion object
}
