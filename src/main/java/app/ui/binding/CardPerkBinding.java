/*
 * Declares a data-binding class for a perk row layout that holds fixed references to seven views
 * and a PerkItem view model. The constructor passes its first three arguments to ViewDataBinding.
 * It then stores the given views in final fields. setViewModel is abstract, so a concrete subclass
 * decides how a PerkItem reaches mViewModel and the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.cardchoice.view.PerkItem;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class CardPerkBinding extends ViewDataBinding {

    public final View divider;

    public final ImageComponent mastercardEnabled;

    public final Guideline mastercardGuideline;

    public final TextComponent perkSubtext;

    public final TextComponent perkText;

    public final ImageComponent wfccEnabled;

    public final Guideline wfccGuideline;


    public PerkItem mViewModel;

    /**
     * Several parameters share a type (two ImageComponents, two Guidelines, two TextComponents),
     * so a caller that swaps two of them still compiles and silently wires the wrong view.
     */
    public CardPerkBinding(
        Object componentName,
        View parentView,
        int count,
        View divider,
        ImageComponent mastercardEnabled,
        Guideline mastercardGuideline,
        TextComponent perkSubtext,
        TextComponent perkText,
        ImageComponent wfccEnabled,
        Guideline wfccGuideline
    ) {
        super(componentName, parentView, count);
        this.divider = divider;
        this.mastercardEnabled = mastercardEnabled;
        this.mastercardGuideline = mastercardGuideline;
        this.perkSubtext = perkSubtext;
        this.perkText = perkText;
        this.wfccEnabled = wfccEnabled;
        this.wfccGuideline = wfccGuideline;
    }


    public abstract void setViewModel(PerkItem viewModel);
}
