/*
 * Pairs a button's string resource with one of three registry states. RegistryActionViewModel
 * reads the state on click: REGISTRY_FIND calls find, and any other value is passed on as the
 * action.
 */
package app.registry.landing.model;

import androidx.annotation.StringRes;

import app.databinding26.model.BaseDataModel;

public class RegistryActionModel extends BaseDataModel {

    public static final int REGISTRY_FIND = 0x0;
    public static final int REGISTRY_MANAGE = 0x1;
    public static final int REGISTRY_CREATE = 0x2;

    @StringRes
    private final int buttonRes;
    private final int registryState;

    public RegistryActionModel(@StringRes int buttonRes, int registryState) {
        this.buttonRes = buttonRes;
        this.registryState = registryState;
    }

    public int getButtonRes() {
        return buttonRes;
    }

    public int getRegistryState() {
        return registryState;
    }
}
