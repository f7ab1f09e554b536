/*
 * Abstract binding base for a benefits section. It holds final references to the section's root
 * container, loading container, rewards and financing sections, their titles and texts, and a
 * RewardsFinancingSection view model field. Subclass constructors supply all the views, and
 * subclasses implement setViewModel and the logic that fills these views.
 */
package app.checkout.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.cart.viewmodels.RewardsFinancingSection;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class CitiBenefitsBinding extends ViewDataBinding {

    public final ConstraintLayout citiBenefitsMainContainer;
    public final WFTextView citiBenefitsPlacingOrderTextView;
    public final LinearLayout loadingContainer;
    public final LinearLayout majorPurchaseFinancingSection;
    public final TextComponent majorPurchaseFinancingTitle;
    public final TextComponent orMajorPurchaseFinancing;
    public final TextComponent orPromotionalFinancing;
    public final LinearLayout promotionalFinancingSection;
    public final TextComponent promotionalFinancingSubtitle;
    public final TextComponent promotionalFinancingTitle;
    public final LinearLayout rewardsSection;
    public final TextComponent rewardsTitle;
    public final TextComponent title;

    /**
     * Current view model for subclasses to assign and read while binding; it stays null until
     * assigned.
     */
    public RewardsFinancingSection mViewModel;

    /**
     * localFieldCount is the number of observable fields a subclass tracks and is passed straight
     * to ViewDataBinding; each view argument is stored unchanged in the field of the same name.
     */
    public CitiBenefitsBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout citiBenefitsMainContainer, WFTextView citiBenefitsPlacingOrderTextView, LinearLayout loadingContainer, LinearLayout majorPurchaseFinancingSection, TextComponent majorPurchaseFinancingTitle, TextComponent orMajorPurchaseFinancing, TextComponent orPromotionalFinancing, LinearLayout promotionalFinancingSection, TextComponent promotionalFinancingSubtitle, TextComponent promotionalFinancingTitle, LinearLayout rewardsSection, TextComponent rewardsTitle, TextComponent title) {
        super(bindingComponent, root, localFieldCount);
        this.citiBenefitsMainContainer = citiBenefitsMainContainer;
        this.citiBenefitsPlacingOrderTextView = citiBenefitsPlacingOrderTextView;
        this.loadingContainer = loadingContainer;
        this.majorPurchaseFinancingSection = majorPurchaseFinancingSection;
        this.majorPurchaseFinancingTitle = majorPurchaseFinancingTitle;
        this.orMajorPurchaseFinancing = orMajorPurchaseFinancing;
        this.orPromotionalFinancing = orPromotionalFinancing;
        this.promotionalFinancingSection = promotionalFinancingSection;
        this.promotionalFinancingSubtitle = promotionalFinancingSubtitle;
        this.promotionalFinancingTitle = promotionalFinancingTitle;
        this.rewardsSection = rewardsSection;
        this.rewardsTitle = rewardsTitle;
        this.title = title;
    }

    /**
     * Each subclass decides how a new view model is stored, observed and bound.
     */
    public abstract void setViewModel(RewardsFinancingSection ViewModel);

}
