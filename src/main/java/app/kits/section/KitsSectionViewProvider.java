package app.kits.section;

import m2.a.a_2;

public final class KitsSectionViewProvider implements a_2 {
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
