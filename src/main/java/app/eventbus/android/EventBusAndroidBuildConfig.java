/*
 * Fixed build constants for the EventBus Android package: its name, a release build type, and
 * debugging off.
 */
package app.eventbus.android;

public final class EventBusAndroidBuildConfig {
    public static final String LIBRARY_PACKAGE_NAME = "org.greenrobot.eventbus.android";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
