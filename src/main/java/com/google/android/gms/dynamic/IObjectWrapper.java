/*
 * Declares a binder type with no methods of its own, used as an opaque handle for passing objects
 * across a binder. asInterface resolves a binder to the local object when one is attached, to a
 * proxy otherwise, and null to null.
 */
package com.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.internal.common.BaseStub;
import com.google.android.gms.internal.common.BaseProxy;

public interface IObjectWrapper extends IInterface {
  class ObjectWrapperStub extends BaseStub implements IObjectWrapper {
    @RecentlyNonNull
    public static IObjectWrapper asInterface(@RecentlyNonNull IBinder iBinder) {
      if (iBinder == null) {
        return null;
      }
      IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
      if (queryLocalInterface instanceof IObjectWrapper) {
        return (IObjectWrapper) queryLocalInterface;
      }
      return new ObjectWrapperProxy(iBinder);
    }

    public ObjectWrapperStub() {
      super("com.google.android.gms.dynamic.IObjectWrapper");
    }

    public static final class ObjectWrapperProxy extends BaseProxy implements IObjectWrapper {
      /**
       * Uses the same descriptor as the stub and asInterface; with no methods, the proxy only
       * carries the binder.
       */
      ObjectWrapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
      }
    }
  }
}
