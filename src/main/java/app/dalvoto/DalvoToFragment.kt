/*
 * Shows a bottom sheet that binds a DalvoToViewModel and lists product thumbnails in a horizontal
 * row. onCreateView builds the binding and the list, then attaches itself and the router to the
 * presenter, which calls showViewModel back. The answer reaches the activity-scoped result
 * ViewModel through the router.
 */
package app.dalvoto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.cart.dialog.BaseBottomSheetFragment
import app.kit.databinding.KitProductDialogBinding as DalvotoDialogFragmentDalvoToBinding
import app.basket.dalvoto.view.DalvoToViewModel
import app.databinding26.brick.Brick2.BrickBuilder
import app.core.main.BR
import app.util.ui.roundToPixels
import com.eldaza.brickkit.BrickDataManager
import javax.inject.Inject

open class DalvoToFragment @Inject constructor() : BaseBottomSheetFragment(), DalvoToView {

    @Inject
    lateinit var presenter: DalvoToPresenter

    @Inject
    lateinit var router: DalvoToRouter

    private val dataManager: BrickDataManager = BrickDataManager()
    lateinit var recyclerView: RecyclerView
    lateinit var binding: DalvotoDialogFragmentDalvoToBinding

    /**
     * Activity-scoped, so the answer the router writes here outlives this sheet.
     */
    val resultViewModel: DalvoToResultViewModel by activityViewModels()

    override fun getTheme(): Int = R.style.DialogsModalSheetTheme

    override fun showViewModel(viewModel: DalvoToViewModel) {
        binding.setViewModel(viewModel)

        val numItems = viewModel.imageViewModels.size
        // The item count is used as both the column count and the item count, which gives one row:
        // 4 images make 4 columns and 1 row, so only the gaps between thumbnails are padded.
        val itemDecoration = KitProductSpacingDecoration(roundToPixels(recyclerView.resources.getDimension(R.dimen.kit_product_thumbnail_spacing)), numItems, numItems)
        recyclerView.addItemDecoration(itemDecoration)

        viewModel.imageViewModels.forEach { viewModel ->
            val productImage = BrickBuilder(R.layout.dalvoto_list_item_kit_product_thumbnail)
                .bind(BR.viewModel, viewModel)
            productImage.build().addTo(dataManager)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listener is a plain field, so a newly created result ViewModel has none, and the
        // sheet then closes itself at once.
        if (resultViewModel.listenerInternal == null) {
            this.dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dalvoto_dialog_fragment_confirm_remove_set, null, false)
        recyclerView = binding.root.findViewById(R.id.kit_product_thumbnails)
        dataManager.setHorizontalRecyclerView(recyclerView)

        // This call must stay last: attachView may call showViewModel at once, and that needs
        // binding and recyclerView already set.
        presenter.attachView(this, router)
        return binding.root
    }

    companion object {
        /**
         * Argument key; its value must be a DalvoToInitialState, which
         * DalvoToProductProvider casts on read.
         */
        const val CONFIRM_REMOVE_SET_INTIAL_STATE = "initial_state"
    }
}
