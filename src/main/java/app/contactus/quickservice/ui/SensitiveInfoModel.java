/*
 * Exposes the myaccount_sensitive_information_note text for a navigation row. The string is looked
 * up once in the constructor and then returned unchanged by its getter.
 */
package app.contactus.quickservice.ui;

import android.content.res.Resources;

import app.databinding26.base.BaseViewModel;
import app.ui.model.NavigationRowDataModel;
import com.eldaza.jossandmain.R;

public class SensitiveInfoModel extends BaseViewModel<NavigationRowDataModel> {

    private String sensitiveInfoText;

    public SensitiveInfoModel(NavigationRowDataModel model, Resources resources) {
        super(model);
        this.sensitiveInfoText = resources.getString(R.string.myaccount_sensitive_information_note);
    }

    public String getSensitiveInfoText() {
        return sensitiveInfoText;
    }
}
