package app.cart.personalmessage;

import android.view.View;

public final class SecondaryClickListener implements View.OnClickListener {

    public final SaveButtonViewModel owner;

    public SecondaryClickListener(SaveButtonViewModel owner) {

        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {

        // Delegates to the click listener of the view model this listener was built with; a view
        // model without one ignores the click.
        View.OnClickListener listener = owner.createClickListener();
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
