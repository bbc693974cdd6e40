/*
 * Fixed build constants for the classic refresh footer package: its name, a release build type,
 * and debugging off.
 */
package app.refresh.footer;

public final class ClassicsFooterBuildConfig {
    public static final String LIBRARY_PACKAGE_NAME = "com.scwang.smart.refresh.footer.classics";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
