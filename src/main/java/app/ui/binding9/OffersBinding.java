/*
 * Abstract data-binding base for the offers layout, exposing the error container, financing
 * options container, offers container and select-offer loading button as final fields plus the
 * CyletraBenefitsViewModel. A concrete subclass passes the resolved views into the constructor and
 * implements setViewModel.
 */
package app.ui.binding9;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.button.LoadingButtonComponent;

import d.a.n.c.cyletra.CyletraBenefitsViewModel;

public abstract class OffersBinding extends ViewDataBinding {

    public final LinearLayout errorContainer;
    public final LinearLayout financingOptionsContainer;
    public final ConstraintLayout offersContainer;
    public final LoadingButtonComponent selectOfferBtn;
    /**
     * Null until a model is set; not final, so it can be replaced.
     */
    public CyletraBenefitsViewModel mViewModel;

    public abstract void setViewModel(CyletraBenefitsViewModel viewModel);

    public OffersBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout errorContainer, LinearLayout financingOptionsContainer,
            ConstraintLayout offersContainer, LoadingButtonComponent selectOfferBtn) {
        super(bindingComponent, root, localFieldCount);
        this.errorContainer = errorContainer;
        this.financingOptionsContainer = financingOptionsContainer;
        this.offersContainer = offersContainer;
        this.selectOfferBtn = selectOfferBtn;
    }
}
