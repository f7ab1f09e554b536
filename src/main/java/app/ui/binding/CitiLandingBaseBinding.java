/*
 * Holds the views and included-section bindings for the landing layout as final fields, filled
 * from a subclass constructor, together with the current OverviewViewModel. Subclasses implement
 * setViewModel, and getViewModel reads the value back from mViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.citi.landing.ui.OverviewViewModel;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class CitiLandingBaseBinding extends ViewDataBinding {
    public final TextComponent disclosures;
    public final TextComponent faqHeader;
    public final LinearLayout faqsContainer;
    public final OfferCardBinding header;
    public final CardPerksBinding perks;
    public final PrequalBinding prequal;
    public final PromoCardBinding promo;
    public final ConstraintLayout rootLayout;
    /**
     * _localFieldCount goes to ViewDataBinding and sizes the observable slots the subclass uses
     * with updateRegistration.
     */
    public CitiLandingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextComponent disclosures, TextComponent faqHeader, LinearLayout faqsContainer, OfferCardBinding header, CardPerksBinding perks, PrequalBinding prequal, PromoCardBinding promo, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.disclosures = disclosures;
        this.faqHeader = faqHeader;
        this.faqsContainer = faqsContainer;
        this.header = header;
        this.perks = perks;
        this.prequal = prequal;
        this.promo = promo;
        this.rootLayout = rootLayout;
    }

    /**
     * Public and written by the subclass's setViewModel. It stays null until a view model is set.
     */
    public OverviewViewModel mViewModel;
    public abstract void setViewModel(OverviewViewModel ViewModel);

    /**
     * Returns the field as it stands, with no copy and no null check.
     */
    public OverviewViewModel getViewModel() {
        return mViewModel;
    }
}
