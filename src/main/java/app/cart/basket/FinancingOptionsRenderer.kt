/*
 * Fills a container with one inflated financing-option row per reward option, each row bound to
 * its option through data binding.
 */
package app.cart.basket

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.checkout.databinding.ViewModelBinding
import app.cart.viewmodels.RewardOptionItem

/**
 * Class responsible for rendering financing options for Basket.
 */
object FinancingOptionsRenderer {

    /**
     * Renders financing options
     */
    @JvmStatic
    fun renderFinancingOptions(viewGroup: ViewGroup, rewardOptions: List<RewardOptionItem>?) {
        // Clearing first makes repeated calls replace rows instead of stacking them; a null or
        // empty list leaves the group empty.
        viewGroup.removeAllViews()
        val inflater = LayoutInflater.from(viewGroup.context)
        rewardOptions?.forEach { option ->
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.citi_financing_option, viewGroup, false)
            // The cast requires the layout's generated binding to implement ViewModelBinding.
            val viewModelBinding = binding as ViewModelBinding
            viewModelBinding.setViewModel(option)
            viewGroup.addView(binding.root)
        }
    }
}
