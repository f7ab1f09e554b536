/*
 * Declares typed references to the financing landing views, including three included section
 * bindings, plus the FinancingLanding variable. A concrete subclass finds the views, passes them
 * to this constructor, and binds FinancingLanding data to them through setViewModel.
 */
package app.financing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.financing.landing.FinancingLanding;

public abstract class FinancingLandingBinding extends ViewDataBinding {
    @NonNull
    public final com.eldaza.component.foundational.button.ButtonComponent financingContinueButton;
    /**
     * Card around the continue button; it is found by id and has no expression bound to it.
     */
    @NonNull
    public final android.widget.FrameLayout financingContinueCard;
    /**
     * Plain view with no binding expression, reached by id only.
     */
    @NonNull
    public final android.view.View financingLenderBrick;
    @NonNull
    public final com.eldaza.component.foundational.text.TextComponent financingLenderHeader;
    @NonNull
    public final com.eldaza.component.foundational.text.TextComponent financingLogoBody;
    /**
     * Bindings for the included section layouts, each with its own views and model; the parent
     * sets their models and runs their pending bindings.
     */
    @NonNull
    public final FinancingSectionBinding financingSection1;
    @NonNull
    public final FinancingSectionBinding financingSection2;
    @NonNull
    public final FinancingSectionBinding financingSection3;
    @NonNull
    public final com.eldaza.component.foundational.image.ImageComponent financingPelbetorLogo;
    /**
     * The view model last passed to setViewModel, read on each binding pass; it is null until set.
     */
    public FinancingLanding mViewModel;

    public FinancingLandingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.eldaza.component.foundational.button.ButtonComponent financingContinueButton
        , android.widget.FrameLayout financingContinueCard
        , android.view.View financingLenderBrick
        , com.eldaza.component.foundational.text.TextComponent financingLenderHeader
        , com.eldaza.component.foundational.text.TextComponent financingLogoBody
        , FinancingSectionBinding financingSection1
        , FinancingSectionBinding financingSection2
        , FinancingSectionBinding financingSection3
        , com.eldaza.component.foundational.image.ImageComponent financingPelbetorLogo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.financingContinueButton = financingContinueButton;
        this.financingContinueCard = financingContinueCard;
        this.financingLenderBrick = financingLenderBrick;
        this.financingLenderHeader = financingLenderHeader;
        this.financingLogoBody = financingLogoBody;
        this.financingSection1 = financingSection1;
        this.financingSection2 = financingSection2;
        this.financingSection3 = financingSection3;
        this.financingPelbetorLogo = financingPelbetorLogo;
    }
    /**
     * The subclass registers for changes on the model, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable FinancingLanding viewModel);

}
