package app.contactus.quickservice.model;

import com.app.base.model.BaseDataModel;

public class FooterModel extends BaseDataModel {
    private String footerText;

    public String getFooterText() {
        return footerText;
    }
}
