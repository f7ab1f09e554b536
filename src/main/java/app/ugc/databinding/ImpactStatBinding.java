/*
 * Holds the views of an impact-stat layout, a top border view, an action text, a text component
 * and a circular progress bar, plus the ImpactStatsViewModel they show; ImpactStatBindingImpl
 * fills the views and implements setViewModel.
 */
package app.ugc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ugc.review.prompt.ImpactStatsViewModel;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.ugc.uicomponent.cicularprogresscomponent.CircularProgressBarComponent;

public abstract class ImpactStatBinding extends ViewDataBinding {
    /**
     * Only its visibility is bound, taken from the view model's divider visibility.
     */
    public final View componentAdBannerTopBorder;

    public final ActionTextComponent impactStatActionText;

    public final TextComponent impactStatText;

    public final CircularProgressBarComponent progressCircular;

    public ImpactStatsViewModel mViewModel;

    public ImpactStatBinding(Object _bindingComponent, View _root,
                             int _localFieldCount, View componentAdBannerTopBorder, ActionTextComponent impactStatActionText,
                             TextComponent impactStatText, CircularProgressBarComponent progressCircular) {
        super(_bindingComponent, _root, _localFieldCount);
        this.componentAdBannerTopBorder = componentAdBannerTopBorder;
        this.impactStatActionText = impactStatActionText;
        this.impactStatText = impactStatText;
        this.progressCircular = progressCircular;
    }

    /**
     * ImpactStatBindingImpl's version registers the model, stores it and schedules a rebind.
     */
    public abstract void setViewModel(ImpactStatsViewModel ViewModel);
}
