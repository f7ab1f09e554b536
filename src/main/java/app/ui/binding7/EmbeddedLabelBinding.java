/*
 * Declares the abstract binding holder for a label layout. The constructor fixes its frame
 * container and text view as final fields, and the badge view model slot is left for the
 * implementing subclass to assign.
 */
package app.ui.binding7;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.badge.BadgeComponent.BadgeViewModel;

public abstract class EmbeddedLabelBinding extends ViewDataBinding {
    public final FrameLayout embeddedViewContainer;
    public BadgeViewModel mViewModel;
    public final TextView textLabel;

    public EmbeddedLabelBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout embeddedViewContainer, TextView textLabel) {
        super(bindingComponent, view, localFieldCount);
        this.embeddedViewContainer = embeddedViewContainer;
        this.textLabel = textLabel;
    }
}
