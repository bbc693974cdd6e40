/*
 * Fixed build constants for the classic refresh header package: its name, a release build type,
 * and debugging off.
 */
package app.refresh.header;

public final class ClassicsHeaderBuildConfig {
    public static final String LIBRARY_PACKAGE_NAME = "com.scwang.smart.refresh.header.classics";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
