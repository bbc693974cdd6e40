/*
 * Lazily creates one PackageManagerWrapper per process and hands the same instance to every
 * caller.
 */
package app.packages;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;

import sdkannotation.KeepForApi;

import threading.ThreadGuarded;

@KeepForApi
public class  PackageManagerProvider {
  private static PackageManagerProvider instance = new PackageManagerProvider();
  @Nullable
  private PackageManagerWrapper packageManagerWrapper = null;

  @RecentlyNonNull
  @KeepForApi
  public static PackageManagerWrapper getPackageManagerWrapper(@RecentlyNonNull Context context) {
    return instance.obtainPackageManagerWrapper(context);
  }

  @ThreadGuarded
  private final synchronized PackageManagerWrapper obtainPackageManagerWrapper(Context context) {
    // The first call's context decides the wrapper, and later contexts are ignored.
    // Synchronization ensures concurrent first calls create only one wrapper.
    if (this.packageManagerWrapper == null) {
      // Prefers the application context so the cached wrapper does not hold a shorter-lived
      // context, and falls back to the given context when that is null.
      Context appContext = (context.getApplicationContext() != null) ? context.getApplicationContext() : context;
      this.packageManagerWrapper = new PackageManagerWrapper(appContext);
    }
    return this.packageManagerWrapper;
  }
}
