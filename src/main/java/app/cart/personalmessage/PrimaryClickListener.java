package app.cart.personalmessage;

import android.view.View;

public final class PrimaryClickListener implements View.OnClickListener {

    public final CancelButtonViewModel owner;

    public PrimaryClickListener(CancelButtonViewModel owner) {

        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {

        // Delegates to the static handler with the view model this listener was built with.
        CancelButtonViewModel.onCancelClicked(owner, view);
    }
}
