/*
 * Click listener that holds an AddressBrick as owner; onClick reads neither the owner nor the
 * view.
 */
package d.a.s.favorites;

import android.view.View;

public final class OwnerClickListener implements View.OnClickListener {
    public final AddressBrick owner;

    public OwnerClickListener(AddressBrick addressBrick) {
        this.owner = addressBrick;
    }

    @Override
    public final void onClick(View view) {
        // Clicks are ignored.
    }
}
