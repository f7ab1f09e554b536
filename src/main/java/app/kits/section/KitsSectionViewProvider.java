/*
 * Each get() builds a new KitsSectionView, and InstanceHolder holds the one provider instance,
 * created on the first getInstance() call.
 */
package app.kits.section;

import app.kit.section.KitsSectionView;

import javax.inject.Provider;

public final class KitsSectionViewProvider implements Provider {
    @Override
    public Object get() {
        return new KitsSectionView();
    }

    public static final class InstanceHolder {
        private static final KitsSectionViewProvider INSTANCE = new KitsSectionViewProvider();

        public static KitsSectionViewProvider getInstance() {
            return INSTANCE;
        }
    }
}
