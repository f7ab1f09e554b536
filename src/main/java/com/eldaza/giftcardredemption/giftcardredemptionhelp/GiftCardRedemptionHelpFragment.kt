package com.eldaza.giftcardredemption.giftcardredemptionhelp

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.cart.dialog.EldazaBaseFragment
import app.databinding6.DataJalvoRia
import app.databinding6.LayoutIds
import app.giftcard.binding.GiftcardHelpBinding
import app.image.model.ImageDataModel
import app.image.viewmodel.ImageViewModel

/**
 * The gift card redemption's help, added over the redemption screen: the sample card image showing where the code
 * is, with the help texts of its layout.
 */
class GiftCardRedemptionHelpFragment : EldazaBaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: GiftcardHelpBinding = DataBindingUtil.inflate(
            inflater, LayoutIds.giftcardredemption_fragment_giftcard_redemption_help, container, false
        )
        binding.setVariable(DataJalvoRia.viewModel, ImageViewModel(ImageDataModel(requireArguments().getString(ARG_URL).orEmpty())))
        return binding.root
    }

    companion object {
        private const val ARG_URL = "url"

        /** [url] is the sample image's address. */
        @JvmStatic
        fun newInstance(url: String, resources: Resources): GiftCardRedemptionHelpFragment =
            GiftCardRedemptionHelpFragment().apply { arguments = Bundle().apply { putString(ARG_URL, url) } }
    }
}
