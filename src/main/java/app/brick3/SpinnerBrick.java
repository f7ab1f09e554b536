/*
 * Backs a dropdown model with a Spinner. The constructor builds the adapter only when the model is
 * a spinner, and starts it on the default value when a default exists and nothing is selected yet.
 * onItemSelected runs in three phases. The first call attaches the adapter. The second turns on
 * selection and moves the spinner to any saved value. Later calls store the chosen option and pass
 * it to the SpinnerInteractions callback.
 */
package app.brick3;

import android.content.Context;
import android.view.View;
import android.widget.Spinner;

import app.brick.carousel.BindingVariables;
import app.databinding26.base.BaseViewModel;
import app.ui.model.DropdownDataModel;
import app.ui.text.SpinnerEntryAdapter;

public class SpinnerBrick extends BaseViewModel<DropdownDataModel> {
    private final transient SpinnerInteractions interactions;
    private transient SpinnerEntryAdapter spinnerAdapter;
    private final transient Context context;
    /**
     * isFistTime and allowSelection together count the first two onItemSelected calls;
     * allowSelection stays false through both.
     */
    private boolean isFistTime = true;
    private boolean allowSelection = false;
    private boolean hasUnderline;
    private boolean isInErrorMode;

    public SpinnerBrick(DropdownDataModel dropdown,
        SpinnerInteractions interactions, boolean hasUnderline, Context context) {
        super(dropdown);
        this.interactions = interactions;
        this.context = context;
        this.hasUnderline = hasUnderline;
        // spinnerAdapter stays null when the model isn't a spinner.
        if (dropdown.isSpinner()) {
            if ((getModel().getDefaultValue() != null) && (getModel().getSelectedValue() == null)) {
                spinnerAdapter =
                    new SpinnerEntryAdapter(context, getModel().getOptions(), getModel().getDefaultValue());
            } else {
                spinnerAdapter = new SpinnerEntryAdapter(context, getModel().getOptions());
            }
        }
    }

    public void onItemSelected(View view, int position) {
        // Expects the view passed in to be a direct child of the Spinner; any other parent makes
        // the cast throw.
        Spinner spinner = (Spinner) view.getParent();
        if (isFistTime) {
            // The first callback only attaches the adapter.
            isFistTime = false;
            spinner.setAdapter(spinnerAdapter);
        } else if (allowSelection) {
            // Reads the option at position straight from the model's list, so the adapter's
            // entries must line up with getOptions by index; for example, position 2 gives the
            // third option.
            String newValue = getModel().getOptions().get(position);
            getModel().setSelectedValue(newValue);
            if (interactions != null) {
                interactions.onValueSelected(getModel().getSelectedValue());
            }
            if (isInErrorMode) {
                isInErrorMode = false;
                notifyPropertyChanged(BindingVariables.underlineColor);
                notifyPropertyChanged(BindingVariables.error);
                notifyPropertyChanged(BindingVariables.errorVisibility);
                notifyPropertyChanged(BindingVariables.labelColor);
            }
        } else {
            // Arming selection here means only the third and later calls are stored as choices.
            allowSelection = true;
            if (getModel().getSelectedValue() != null){
                spinner.setSelection(spinnerAdapter.indexOfEntry(getModel().getSelectedValue()));
            }
        }
    }

    public interface SpinnerInteractions {
        void onValueSelected(String value);
    }
}
