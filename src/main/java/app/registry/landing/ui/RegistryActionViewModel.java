/*
 * Backs the landing's top action button. Its label comes from the model's string resource, and a
 * click is routed by the model's registry state.
 */
package app.registry.landing.ui;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.Nullable;

import app.databinding26.base.BaseViewModel;
import app.registry.landing.model.RegistryActionModel;

public class RegistryActionViewModel<T extends RegistryActionModel> extends BaseViewModel<T> {

    /**
     * Button-type value sent with every non-find action; HeaderViewModel sends 1 for its bottom
     * buttons.
     */
    private static final int TOP_BUTTON = 0x0;

    public interface RegistryActionListener {
        void onButtonAction(int state, @Nullable Integer buttonType);
        void onFindRegistry();
    }

    private RegistryActionViewModel.RegistryActionListener interaction;
    private Resources resources;

    public RegistryActionViewModel(T model, RegistryActionViewModel.RegistryActionListener interaction, Resources resources) {
        super(model);
        this.interaction = interaction;
        this.resources = resources;
    }

    public String getButtonText() {
        return resources.getString(getModel().getButtonRes());
    }

    public void onButtonClick(View view) {
        // REGISTRY_FIND calls onFindRegistry with no arguments. Manage, create or any other state
        // goes to onButtonAction with TOP_BUTTON.
        if (getModel().getRegistryState() == RegistryActionModel.REGISTRY_FIND)
            interaction.onFindRegistry();
        else {
            interaction.onButtonAction(getModel().getRegistryState(), TOP_BUTTON);
        }
    }
}
