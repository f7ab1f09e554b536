package app.cart.personalmessage;

import android.view.View;

public final class SecondaryClickListener implements View.OnClickListener {

    public final SaveButtonViewModel owner;

    public SecondaryClickListener(SaveButtonViewModel owner) {

        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {

        // Delegates to the static handler with the view model this listener was built with.
        SaveButtonViewModel.onSaveClicked(owner, view);
    }
}
