/*
 * Shows the user's lists as image cards in a RecyclerView and reports which list is tapped. It
 * keeps two lists in step, the data models and the card view models, which addLists grows together
 * and onBindViewHolder reads by the same position. Each holder remembers the model it last bound,
 * and its click listener passes that model to the registered callback.
 */
package app.lists.addtolist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import d.a.v2.listmodels.BrareFenDataModel
import app.imagecard.ImageCardComponent2
import app.ui.databinding2.ImageCardBinding
import com.eldaza.models.responses.WFFavoritesList

class BrareFenListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Must be set with setOnListClickedCallback before any card is tapped, or the click throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listClickedCallback: ListClickListener
    /**
     * Parallel to viewModels: the entry at each index describes the same card.
     */
    private val customerListsResponse = ArrayList<BrareFenDataModel>()
    private val viewModels = ArrayList<ImageCardComponent2>()

    interface ListClickListener {
        fun onListClicked(brareFenDataModel: BrareFenDataModel)
    }

    class BrareFenViewHolder(private val binding: ImageCardBinding) : RecyclerView.ViewHolder(binding.root) {
        private var favoritesList = WFFavoritesList()
        /**
         * Assigned on each bind, so a recycled holder always reports the list it currently shows.
         */
        lateinit var brareFenDataModel: BrareFenDataModel

        fun bindViewModel(viewModel: ImageCardComponent2, brareFenDataModel: BrareFenDataModel) {
            this.brareFenDataModel = brareFenDataModel
            binding.setViewModel(viewModel)
            binding.executePendingBindings()
        }
    }

    fun setOnListClickedCallback(callback: ListClickListener) {
        listClickedCallback = callback
    }

    private fun onViewHolderClicked(brareFenViewHolder: BrareFenViewHolder ,view: View) {
        listClickedCallback.onListClicked(brareFenViewHolder.brareFenDataModel)
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = ImageCardBinding.inflate(layoutInflater, parent, false)
        val holder = BrareFenViewHolder(view)
        // The listener is set once per holder and reads the holder's model when clicked, so it
        // stays right after rebinding.
        holder.itemView.setOnClickListener{ onViewHolderClicked(holder, it)}
        return holder
    }

    /**
     * Every holder comes from onCreateViewHolder, so the cast holds; viewModels must be at least
     * as long as the data models for this index to exist.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BrareFenViewHolder).bindViewModel(viewModels[position], customerListsResponse[position])
    }

    /**
     * Counted from the data models alone, which is why the two lists must grow together.
     */
    override fun getItemCount() = customerListsResponse.size

    fun addLists(updatedDataModels: List<BrareFenDataModel>, updatedModels: List<ImageCardComponent2>) {
        // Example: with 3 cards shown, adding 2 notifies an insert starting at position 3 with
        // count 2, sized by the data models.
        val positionStart = itemCount
        customerListsResponse.addAll(updatedDataModels)
        viewModels.addAll(updatedModels)
        notifyItemRangeInserted(positionStart, updatedDataModels.size)
    }
}
