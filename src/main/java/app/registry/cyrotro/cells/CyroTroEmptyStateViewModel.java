/*
 * View model for an empty list, where one flag fixed at construction picks the variant. With
 * controlled shipping on, the title, button text and click target point to registry settings and
 * the button is visible. With it off, they point to adding gifts and the button is gone. The
 * getters never change their answer for an instance.
 */
package app.registry.cyrotro.cells;

import android.content.res.Resources;
import android.view.View;

import app.databinding26.model.BaseDataModel;
import app.databinding26.base.BaseViewModel;
import app.core.gifttrackerres.Strings;

public class CyroTroEmptyStateViewModel extends BaseViewModel<BaseDataModel> {
    /**
     * A new lambda is built on each call; both capture interactions, which must be non-null by the
     * time of a click.
     */
    public View.OnClickListener getButtonClickListener() {
        return controlledShippingEnabled ?
        view -> interactions.onViewRegistrySettings() :
        view -> interactions.onAddGifts();
    }

    public int getButtonVisibility() {
        return controlledShippingEnabled ? View.VISIBLE :
        View.GONE;
    }

    public String getEmptyStateTitle() {
        return controlledShippingEnabled ?
            resources.getString(Strings.registry_cyrotro_empty_state) :
            resources.getString(Strings.registry_cyrotro_no_gifts_message);
    }

    public String getEmptyStateButtonText() {
        return controlledShippingEnabled ?
            resources.getString(Strings.registry_cyrotro_view_registry_settings) :
            resources.getString(Strings.registry_cyrotro_add_gifts);
    }

    public interface Interactions {
        void onAddGifts();

        void onViewRegistrySettings();
    }

    private final Interactions interactions;
    private final boolean controlledShippingEnabled;
    private final Resources resources;

    public CyroTroEmptyStateViewModel(Interactions interactions, boolean controlledShippingEnabled, Resources resources) {
        // An empty anonymous BaseDataModel is passed because every displayed value comes from the
        // fields below.
        super(new BaseDataModel() {});
        this.interactions = interactions;
        this.controlledShippingEnabled = controlledShippingEnabled;
        this.resources = resources;
    }

    public boolean isControlledShippingEnabled() {
        return controlledShippingEnabled;
    }
}
