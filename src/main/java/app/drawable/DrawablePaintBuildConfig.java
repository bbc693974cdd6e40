/*
 * Fixed build constants: the library package name, a release build type, and debugging disabled.
 */
package app.drawable;

public final class DrawablePaintBuildConfig {
    public static final String LIBRARY_PACKAGE_NAME = "com.scwang.smart.drawable.paint";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
