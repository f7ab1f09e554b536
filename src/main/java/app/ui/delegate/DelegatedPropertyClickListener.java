package app.ui.delegate;

import android.view.View;

import kotlin.reflect.KProperty;

/**
 * Single instance of on click listener whose only action is reading the
 * delegated properties of {@link DelegatedPropertyOwner}.
 */
public final class DelegatedPropertyClickListener implements View.OnClickListener {

    public static final DelegatedPropertyClickListener INSTANCE = new DelegatedPropertyClickListener();

    @Override
    public final void onClick(View view) {
        // Reading this static array makes the JVM initialize DelegatedPropertyOwner the first time
        // any click arrives.
        m_2<Object>[] properties = DelegatedPropertyOwner.$$delegatedProperties;
    }
}
