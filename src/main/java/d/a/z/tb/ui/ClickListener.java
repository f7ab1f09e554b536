/*
 * Click handler that asks the owning section's presenter to load collection data; every click
 * starts a load, with nothing here guarding against repeats.
 */
package d.a.z.tb.ui;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final ShopTheCollectionSection section;

    @Override
    public final void onClick(View view) {
        ShopTheCollectionSection section = this.section;
        section.getPresenter().loadCollectionData();
    }

    public ClickListener(ShopTheCollectionSection section) {
        this.section = section;
    }
}
