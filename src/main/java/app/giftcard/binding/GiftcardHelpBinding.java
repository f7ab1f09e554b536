/*
 * Abstract data-binding base for the gift-card help layout. It holds the four views the layout
 * binds and the image view model that subclasses read when binding. The constructor receives views
 * the subclass has already found and passes the root and the observable-slot count on to
 * ViewDataBinding.
 */
package app.giftcard.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.image.viewmodel.ImageViewModel;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class GiftcardHelpBinding extends ViewDataBinding {

    public final WFTextView giftcardExampleText;
    public final WFSimpleDraweeView giftcardHelpImageView;
    public final WFTextView giftcardHelpMainText;
    public final WFTextView giftcardHelpSecondaryText;
    /**
     * The subclass's setVariable sets this field, and its executeBindings reads it; while it is
     * null, no URL is read.
     */
    public ImageViewModel mViewModel;

    public GiftcardHelpBinding(Object bindingComponent, View root, int localFieldCount, WFTextView giftcardExampleText, WFSimpleDraweeView giftcardHelpImageView, WFTextView giftcardHelpMainText, WFTextView giftcardHelpSecondaryText) {
        super(bindingComponent, root, localFieldCount);
        this.giftcardExampleText = giftcardExampleText;
        this.giftcardHelpImageView = giftcardHelpImageView;
        this.giftcardHelpMainText = giftcardHelpMainText;
        this.giftcardHelpSecondaryText = giftcardHelpSecondaryText;
    }
}
