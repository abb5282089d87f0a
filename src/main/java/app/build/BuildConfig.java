package app.build;

public final class BuildConfig {

    /**
     * 构建类型
     */
    public static final String BUILD_TYPE = "release";

    /**
     * debug版本标识
     */
    public static final boolean DEBUG = false;

    /**
     * 包名标识
     */
    public static final String LIBRARY_ID = "plib.core.common";

    /**
     * 编译版本ID
     */
    public static final String VERSION_CODE = "141";

    /**
     * 编译版本名称
     */
    public static final String VERSION_NAME = "1.4.1";

    public static void trackDuration(long id, long duration) {
    }
}
