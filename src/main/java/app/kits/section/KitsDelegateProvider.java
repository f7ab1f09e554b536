package app.kits.section;

import m2.a.a_2;

public final class KitsDelegateProvider implements a_2 {
    @Override
    public Object get() {
        return new KitsDelegate();
    }

    public static final class InstanceHolder {
        private static final KitsDelegateProvider INSTANCE = new KitsDelegateProvider();

        public static KitsDelegateProvider getInstance() {
            return INSTANCE;
        }
    }
}
