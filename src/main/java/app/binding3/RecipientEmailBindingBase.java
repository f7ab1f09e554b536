/*
 * Abstract data-binding base for the recipient email layout, holding its input layout, email edit
 * text and error text view with the GiftCardMessageInputItem model that RecipientEmailBinding
 * binds. It stores these only; i goes to ViewDataBinding as the observed-field count.
 */
package app.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.eldaza.common.views.WFTextInputLayout;
import com.eldaza.eldaza.common.views.textview.WFTextInputEditText;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.giftcard.options.GiftCardMessageInputItem;

public abstract class RecipientEmailBindingBase extends ViewDataBinding
{

    public RecipientEmailBindingBase(Object obj, View view, int i, WFTextInputLayout wftextinputlayout, WFTextInputEditText wftextinputedittext, WFTextView wftextview)
    {
        super(obj, view, i);
        editTextLayout = wftextinputlayout;
        recipientEditText = wftextinputedittext;
        textError = wftextview;
    }

    public final WFTextInputLayout editTextLayout;
    /**
     * Written by setVariable in the subclass; null until a model is bound.
     */
    public GiftCardMessageInputItem mViewModel;
    public final WFTextInputEditText recipientEditText;
    public final WFTextView textError;
}
