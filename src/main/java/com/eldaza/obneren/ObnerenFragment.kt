package com.eldaza.obneren

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.data.DialogData
import app.mvp.RetainedPresenterFragment
import app.obneren.ObnerenNavigator
import app.obneren.ObnerenPresenter
import app.obneren.ObnerenPresenterBinder
import app.obneren.ObnerenView
import app.obneren.binding.ObnerenFabBinding
import app.obneren.binding.ObnerenFabBindingImpl
import com.eldaza.jossandmain.R

/**
 * The chat button that the tabbed main screen adds to its fab container. It shows while its presenter says so (a
 * conversation the customer started is still open and the chat service can take it), and a tap starts the chat.
 */
class ObnerenFragment :
    RetainedPresenterFragment<ObnerenPresenter, ObnerenNavigator, ObnerenPresenterBinder>(), ObnerenView {

    private var binding: ObnerenFabBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val fabBinding = ObnerenFabBindingImpl(null, inflater.inflate(R.layout.obneren_fab, container, false))
        fabBinding.fab.visibility = View.GONE
        fabBinding.fab.setOnClickListener { presenter.startConversation() }
        binding = fabBinding
        return fabBinding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun updateFabVisibility(isVisible: Boolean) {
        binding?.fab?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    // The button has no list or content of its own: loading, an error and the list's state leave it as it is.
    override fun showLoadingView() = Unit

    override fun clear() = Unit

    override fun saveRecyclerViewState() = Unit

    override fun restoreRecyclerViewState() = Unit

    override fun showContentView() = Unit

    override fun showErrorScreen(dialogData: DialogData) = Unit
}
