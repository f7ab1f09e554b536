/*
 * Fragment that lists learn-more strings. newInstance hands the content in, onCreate passes it to
 * the view model, and onCreateView reads it back from the view model to build the adapter. Reading
 * from the view model, not the field, means a recreated fragment still shows the saved list.
 */
package byo.learnmore.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart.dialog.EldazaBaseFragment
import app.warranty.binding.RecyclerViewBinding

class LearnMoreFragment : EldazaBaseFragment() {
    // Held until onCreate, then moved into the view model's saved state.
    private var tempContent: List<String>? = null

    private val viewModel: LearnMoreViewModel by viewModels {
        SavedStateViewModelFactory(requireActivity().application, this, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the system recreates the fragment without newInstance; the view model's saved
        // state already holds the list then.
        tempContent?.let {
            viewModel.content = it
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return RecyclerViewBinding.inflate(inflater, container, false).root.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            // orEmpty gives an empty list when no content was ever set.
            adapter = LearnMoreAdapter(content = viewModel.content.orEmpty())
        }
    }

    companion object {
        fun newInstance(content: List<String>): LearnMoreFragment =
            LearnMoreFragment().apply { tempContent = content }
    }
}
