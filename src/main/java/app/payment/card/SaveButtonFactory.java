/*
 * Builds a new primary save button view model on each get(). It applies padding from the
 * activity_margin dimension to every edge, sets the save-and-select label from resources, and
 * sizes the button to fill its parent.
 */
package app.payment.card;

import android.content.res.Resources;

import app.design.token.Spacing.CustomSpacing;
import app.core.payment.R;
import app.ui.common.attrs.EdgePadding;

import com.eldaza.component.foundational.button.ButtonComponent;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dagger factory for the full-width save-and-select button of the add-card form.
 */
public final class SaveButtonFactory implements Provider<ButtonComponent.ButtonViewModel> {

    private Provider<Resources> resourcesProvider;

    public SaveButtonFactory(Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public ButtonComponent.ButtonViewModel get() {
        return createSaveButton(resourcesProvider.get());
    }

    public static ButtonComponent.ButtonViewModel createSaveButton(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");

        Integer backgroundDisabled = 0;

        Integer backgroundEnabled = 0;

        // A new view model is made per call, so each get() returns a separate mutable instance.
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel saveButton =
                new ButtonComponent.ButtonViewModel.PrimaryButtonViewModel();

        if (backgroundDisabled != 0) {
            saveButton.setBackgroundDrawableResDisabled(backgroundDisabled);
        }

        if (backgroundEnabled != 0) {
            saveButton.setBackgroundDrawableResEnabled(backgroundEnabled);
        }

        // activityMargin is the dimension's resource id, not a resolved pixel size. Each of the
        // four CustomSpacing values receives that same id.
        int activityMargin = R.dimen.activity_margin;
        saveButton.getCommonAttrs().setPadding(
                new EdgePadding(
                        new CustomSpacing(activityMargin),
                        new CustomSpacing(activityMargin),
                        new CustomSpacing(activityMargin),
                        new CustomSpacing(activityMargin)
                )
        );

        // The label is resolved through the injected Resources, so it follows the current
        // configuration's locale.
        String saveString = resources.getString(R.string.payments_save_and_select);
        Intrinsics.checkNotNullExpressionValue(saveString, "resources.getString(R.string.payments_save_and_select)");
        saveButton.setText(saveString);

        saveButton.fillParent();

        return saveButton;
    }

}
