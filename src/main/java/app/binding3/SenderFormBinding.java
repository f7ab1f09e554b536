/*
 * Base binding type for a sender name form that exposes its banner, input layout, edit text and
 * error views and holds a GiftCardEmailInputItem view model.
 */
package app.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.giftcard.options.GiftCardEmailInputItem;

import com.eldaza.eldaza.common.views.WFTextInputLayout;
import com.eldaza.eldaza.common.views.textview.WFTextInputEditText;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class SenderFormBinding extends ViewDataBinding {

    public final WFTextView bannerText;
    public final WFTextInputLayout editTextLayout;
    public final WFTextInputEditText senderEditText;
    public final WFTextView textError;

    /**
     * Read by the implementing class, which rebinds parts of the form on its senderName and
     * senderErrorVisibility change notices.
     */
    public GiftCardEmailInputItem mViewModel;

    public SenderFormBinding(Object _bindingComponent,  View _root,
        int _localFieldCount,  WFTextView bannerText,  WFTextInputLayout editTextLayout,
         WFTextInputEditText senderEditText,  WFTextView textError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerText = bannerText;
        this.editTextLayout = editTextLayout;
        this.senderEditText = senderEditText;
        this.textError = textError;
    }
}
