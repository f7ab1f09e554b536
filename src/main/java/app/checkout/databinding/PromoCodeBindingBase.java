/*
 * Base binding for a promotion-code layout. It holds six views as public final fields: the apply
 * and remove action components, the applied-code label, the gift certificate list, the floating
 * label and the code input. It keeps the bound PromotionViewModel in mViewModel and leaves
 * setViewModel abstract.
 */
package app.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.viewmodels.PromotionViewModel;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.eldaza.common.views.textview.WFTextInputEditText;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class PromoCodeBindingBase extends ViewDataBinding {
    @NonNull
    public final ActionTextComponent apply;
    @NonNull
    public final WFTextView codeAppliedTextView;
    @NonNull
    public final RecyclerView giftCertificatesContainer;
    @NonNull
    public final WFTextView promoCodeFloatingLabel;
    @NonNull
    public final WFTextInputEditText promotionCodeEdit;
    @NonNull
    public final ActionTextComponent removeActionTextComponent;
    @Bindable
    public PromotionViewModel mViewModel;

    /**
     * _localFieldCount is forwarded to ViewDataBinding as the number of observable slots the
     * concrete binding will use.
     */
    public PromoCodeBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ActionTextComponent apply
        , WFTextView codeAppliedTextView
        , RecyclerView giftCertificatesContainer
        , WFTextView promoCodeFloatingLabel
        , WFTextInputEditText promotionCodeEdit
        , ActionTextComponent removeActionTextComponent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.apply = apply;
        this.codeAppliedTextView = codeAppliedTextView;
        this.giftCertificatesContainer = giftCertificatesContainer;
        this.promoCodeFloatingLabel = promoCodeFloatingLabel;
        this.promotionCodeEdit = promotionCodeEdit;
        this.removeActionTextComponent = removeActionTextComponent;
    }

    /**
     * Declared here so code that holds the base type can set the view model without knowing which
     * concrete binding it has.
     */
    public abstract void setViewModel(@Nullable PromotionViewModel viewModel);
}
