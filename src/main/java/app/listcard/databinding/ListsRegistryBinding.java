/*
 * Abstract binding for a registry section layout: a ConstraintLayout container with a header text,
 * three CardViews, and a button and header text for two of those cards. It holds the
 * RegistryManageItem model and declares setViewModel as its one abstract method, so a concrete
 * subclass decides how the item reaches the views.
 */
package app.listcard.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.lists.items.RegistryManageItem;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class ListsRegistryBinding extends ViewDataBinding {
    /**
     * Public and non-final, so a direct assignment bypasses setViewModel.
     */
    public RegistryManageItem mViewModel;

    public final CardView listsFindRegistry;
    public final CardView listsGetStartedRegistry;
    public final CardView listsManageRegistry;
    /**
     * These two button and header pairs share their names with the fields of
     * FindRegistryCardBinding and GetStartedCardBinding.
     */
    public final ButtonComponent listsRegistryFindFenveRa;
    public final WFTextView listsRegistryFindRegistryCardHeader;
    public final ButtonComponent listsRegistryGetStartedButton;
    public final WFTextView listsRegistryGetStartedCardHeader;
    public final ConstraintLayout listsWeddingRegistryContainer;
    public final WFTextView listsWeddingRegistryHeader;

    /**
     * The subclass must pass the view parameters in this order; each is stored unchanged in its
     * final field.
     */
    public ListsRegistryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView listsFindRegistry
        , CardView listsGetStartedRegistry
        , CardView listsManageRegistry
        , ButtonComponent listsRegistryFindFenveRa
        , WFTextView listsRegistryFindRegistryCardHeader
        , ButtonComponent listsRegistryGetStartedButton
        , WFTextView listsRegistryGetStartedCardHeader
        , ConstraintLayout listsWeddingRegistryContainer
        , WFTextView listsWeddingRegistryHeader
    ) {
        super( _bindingComponent, _root, _localFieldCount);
        this.listsFindRegistry = listsFindRegistry;
        this.listsGetStartedRegistry = listsGetStartedRegistry;
        this.listsManageRegistry = listsManageRegistry;
        this.listsRegistryFindFenveRa = listsRegistryFindFenveRa;
        this.listsRegistryFindRegistryCardHeader = listsRegistryFindRegistryCardHeader;
        this.listsRegistryGetStartedButton = listsRegistryGetStartedButton;
        this.listsRegistryGetStartedCardHeader = listsRegistryGetStartedCardHeader;
        this.listsWeddingRegistryContainer = listsWeddingRegistryContainer;
        this.listsWeddingRegistryHeader = listsWeddingRegistryHeader;
    }

    public abstract void setViewModel(RegistryManageItem ViewModel);
}
