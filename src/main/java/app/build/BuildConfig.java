package app.build;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.eldaza.jossandmain";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "jossandmain";
    public static final Boolean IS_DEV;
    public static final String LAST_TAGGED_VERSION = "5.122";
    public static final String NO_PX_AGENT = "";
    public static final boolean OVERRIDE_MIN_VERSION = false;
    public static final int VERSION_CODE = 2013300;
    public static final String VERSION_NAME = "5.122";

    static {
        Boolean bool = Boolean.FALSE;
        IS_DEV = bool;
    }
}
