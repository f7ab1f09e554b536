/*
 * Observable data model holding whether controlled shipping is on; setEnabled stores the new
 * value, then calls notifyChange so observers learn of it.
 */
package app.registry.cyrotro.items2;

import app.databinding26.model.BaseDataModel;

public class CyroTroControlledShippingToggle extends BaseDataModel {
    private boolean isEnabled;

    public CyroTroControlledShippingToggle(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
        notifyChange();
    }
}
