/*
 * Shows a permissions explainer: a title, a sentence built around a permission name, and OK and No
 * texts. newInstance puts the two string resource IDs in the fragment arguments and keeps the OK
 * listener in a field. onCreateDialog reads the IDs back each time it builds. OK goes through
 * PermissionsOkAction to onOkClicked, which dismisses and then calls the listener; No goes through
 * PermissionsNoAction, which only dismisses.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import kotlin.Unit;
import android.view.LayoutInflater;
import android.view.View;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.text.TextComponent;

import actiontext.click.ActionTextFactory;
import app.component.foundational.text.TextComponentFactory;
import app.component.foundational.text.TextComponentPresets;
import ui.databinding.DialogsResources;
import app.relateditems.StringResourceIds;
import app.productcard.ViewIds;

/**
 * Permissions explainer dialog
 */

public class PermissionsDialogFragment extends AppCompatDialogFragment {
    /**
     * Argument keys shared by newInstance and onCreateDialog.
     */
    private static final String ARG_TITLE = "title";
    private static final String ARG_PERMISSIONS = "permissions";

    /**
     * Plain field, not an argument. It is null on a re-created instance, and then OK only calls
     * dismiss().
     */
    private View.OnClickListener onOKClickListener;

    public static final int NO_RES_ID = 0;

    /** Title.*/
    public int titleResId;

    /** Permissions.*/
    public int permissionsResId;

    /**
     * Use this factory, because onCreateDialog calls getArguments() without a null check.
     */
    public static PermissionsDialogFragment newInstance(int titleResId, int permissionsResId, View.OnClickListener onOKClickListener) {
        PermissionsDialogFragment frag = new PermissionsDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TITLE, titleResId);
        args.putInt(ARG_PERMISSIONS, permissionsResId);
        frag.setArguments(args);
        frag.onOKClickListener = onOKClickListener;
        return frag;
    }

    // builds the dialog
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments are kept by the fragment framework, so a re-created instance still has both
        // IDs.
        titleResId = getArguments().getInt(ARG_TITLE);
        permissionsResId = getArguments().getInt(ARG_PERMISSIONS);

        // Inflated with no parent; setView attaches it.
        View view = LayoutInflater.from(getContext()).inflate(DialogsResources.dialogs_permissions,
            null, false);

        TextComponent permissionsText = view.findViewById(ViewIds.permissions_text);
        TextComponentFactory.INSTANCE.getDeprecated();
        TextComponent.TextViewModel permissionsTextModel =
            TextComponentPresets.createPrimary(PermissionsTextConfigurator.INSTANCE);

        String permission = getString(permissionsResId);
        // The permission name fills the format argument of dialogs_permissions_text through
        // getString(int, Object...).
        permissionsTextModel.setText(getString(StringResourceIds.dialogs_permissions_text, permission));
        permissionsText.setComponentViewModel(permissionsTextModel);


        // These lookups are not null-checked; the layout must hold both action text IDs.
        ActionTextComponent okText = view.findViewById(ViewIds.permissions_ok);
        ActionTextComponent.ActionTextViewModel okModel =
            ActionTextFactory.createDefault();
        okModel.setText(
            okText.getContext().getString(StringResourceIds.dialogs_ok)
        );
        okModel.setClickAction(new PermissionsOkAction(this));
        okText.setComponentViewModel(okModel);

        ActionTextComponent noText = view.findViewById(ViewIds.permissions_no);
        ActionTextComponent.ActionTextViewModel noModel =
            ActionTextFactory.createDefault();
        noModel.setText(
            noText.getContext().getString(StringResourceIds.dialogs_permissions_no)
        );
        noModel.setClickAction(new PermissionsNoAction(this));
        noText.setComponentViewModel(noModel);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        // The title uses AlertDialog's own title area, taken from the resource ID.
        dialogBuilder.setTitle(titleResId);
        Dialog dialog = dialogBuilder.setView(view).create();
        return dialog;
    }

    /**
     * Dismisses first, then calls the listener with a null View, so the listener must not use its
     * argument. Returns Unit for PermissionsOkAction.
     */
    public Unit onOkClicked() {
        dismiss();
        if (onOKClickListener != null) {
            onOKClickListener.onClick(null);
        }
        return Unit.INSTANCE;
    }
}
