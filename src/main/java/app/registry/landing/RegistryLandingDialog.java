/*
 * Shows a message dialog with its own layout and, once the base dialog has been created, fills an
 * optional second text view from the two fields.
 */
package app.registry.landing;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.databinding14.R;
import app.dialog.message.MessageDialog;

public class RegistryLandingDialog extends MessageDialog {
    private View.OnClickListener secondTextListener;

    private String secondText;

    protected RegistryLandingDialog() {
        super(null, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.registry_landing_dialog_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is looked up only after super.onCreate and is skipped when the layout lacks it;
        // a null listener leaves it without a click listener from here.
        TextView secondTextView = findViewById(R.id.second_text);
        if (secondTextView != null) {
            secondTextView.setText(secondText);
            if (secondTextListener != null) {
                secondTextView.setOnClickListener(secondTextListener);
            }
        }
    }
}
