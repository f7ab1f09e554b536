/*
 * Abstract data-binding base holding the three views of the personal message layout and the
 * GiftCardMessageCounterItem view model that PersonalMessageBinding binds. It stores them only; i
 * is forwarded to ViewDataBinding as its count of observed fields.
 */
package app.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.eldaza.common.views.WFTextInputLayout;
import com.eldaza.eldaza.common.views.textview.WFTextInputEditText;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.giftcard.options.GiftCardMessageCounterItem;

public abstract class PersonalMessageBindingBase extends ViewDataBinding
{

    public PersonalMessageBindingBase(Object obj, View view, int i, WFTextView wftextview, WFTextInputEditText wftextinputedittext, WFTextInputLayout wftextinputlayout)
    {
        super(obj, view, i);
        charLimit = wftextview;
        editText = wftextinputedittext;
        editTextLayout = wftextinputlayout;
    }

    public final WFTextView charLimit;
    public final WFTextInputEditText editText;
    public final WFTextInputLayout editTextLayout;
    /**
     * Written by setVariable in the subclass; null until a model is bound.
     */
    public GiftCardMessageCounterItem mViewModel;
}
