/*
 * View model for a send button. Its label is looked up once from the myaccount_send string
 * resource at construction, and its click calls SendListener.onSend.
 */
package app.contactus.quickservice.ui;

import android.content.res.Resources;
import android.view.View;

import app.databinding26.base.BaseViewModel;
import app.ui.model.NavigationRowDataModel;
import com.eldaza.jossandmain.R;

public class SendButtonModel extends BaseViewModel<NavigationRowDataModel> {

    private String text;

    private final SendListener interactions;

    public interface SendListener {

        void onSend();
    }

    public SendButtonModel(NavigationRowDataModel model, Resources resources, SendListener interactions) {
        super(model);
        this.interactions = interactions;
        // Because the label is resolved here and stored, a later resource change does not update
        // this instance's text.
        this.text = resources.getString(R.string.myaccount_send);
    }

    public String getText() {
        return text;
    }

    public void onSendClick(View view) {
        interactions.onSend();
    }
}
