/*
 * View model behind a text field bound to an EmailDetailsModel. On each text change it clears the
 * error flag and passes the text and field title to onNameChanged.
 */
package app.contactus.quickservice.ui;

import app.contactus.quickservice.model.EmailDetailsModel;
import app.databinding26.base.BaseViewModel;

public class ProductSearchModel extends BaseViewModel<EmailDetailsModel> {

    public interface ProductSearchListener {

        void onNameChanged(String name, String title);
    }
    private ProductSearchListener interactions;

    public ProductSearchModel(EmailDetailsModel model, ProductSearchListener interactions) {
        super(model);
        this.interactions = interactions;
    }

    public void onTextChanged(CharSequence text) {
        getDataModel().setHasError(false);
        // text must be non-null, because toString is called on it.
        interactions.onNameChanged(text.toString(), getDataModel().getTitle());
    }
}
