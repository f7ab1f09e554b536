/*
 * Holds four views of one layout, three WFTextViews and a WFEditText, in public final fields, plus
 * a PersonalMessageEditorViewModel slot.
 */
package app.checkout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cart.personalmessage.PersonalMessageEditorViewModel;

import com.eldaza.eldaza.common.views.textview.WFEditText;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class GiftMessageBinding extends ViewDataBinding {
    public final WFTextView charLimit;
    public final WFTextView header;
    public final WFEditText messageEditText;
    public final WFTextView wellWishes;
    /**
     * Unlike the other bindings, no abstract setter is declared, so this field is assigned
     * directly or not at all; nothing here copies the edited text into it.
     */
    public PersonalMessageEditorViewModel mViewModel;

    public GiftMessageBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final WFTextView charLimit, final WFTextView header, final WFEditText messageEditText, final WFTextView wellWishes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.charLimit = charLimit;
        this.header = header;
        this.messageEditText = messageEditText;
        this.wellWishes = wellWishes;
    }
}
