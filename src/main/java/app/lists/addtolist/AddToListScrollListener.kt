package app.lists.addtolist

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldaza.lists.addtolistbottomsheet.AddToListBottomSheetFragment

class AddToListScrollListener(private val manager: LinearLayoutManager,
        private val fragment: AddToListBottomSheetFragment) :
        RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // This runs on every scroll callback. refreshLists is called only when the last visible
        // position is the last item, the presenter reports loading, and the fragment does not.
        if (manager.findLastVisibleItemPosition() == manager.itemCount - 1
                && fragment.presenter.isLoading()
                && !fragment.isLoading) {
            fragment.presenter.refreshLists()
        }
    }
}
