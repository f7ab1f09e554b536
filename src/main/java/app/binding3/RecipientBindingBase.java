/*
 * Abstract data-binding base for a recipient name field: it keeps the input layout, the edit text
 * and an error text view, plus a GiftCardNameInputItem view model. It only stores these and
 * defines no binding logic; i is forwarded to ViewDataBinding as its observed-field count.
 */
package app.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.eldaza.common.views.WFTextInputLayout;
import com.eldaza.eldaza.common.views.textview.WFTextInputEditText;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.giftcard.options.GiftCardNameInputItem;

public abstract class RecipientBindingBase extends ViewDataBinding
{

    public RecipientBindingBase(Object obj, View view, int i, WFTextInputLayout wftextinputlayout, WFTextInputEditText wftextinputedittext, WFTextView wftextview)
    {
        super(obj, view, i);
        editTextLayout = wftextinputlayout;
        recipientEditText = wftextinputedittext;
        textError = wftextview;
    }

    public final WFTextInputLayout editTextLayout;
    /**
     * Null until a model is assigned.
     */
    public GiftCardNameInputItem mViewModel;
    public final WFTextInputEditText recipientEditText;
    public final WFTextView textError;
}
