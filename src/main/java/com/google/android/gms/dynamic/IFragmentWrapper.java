/*
 * Defines a binder contract for remote access to a fragment, along with both ends of it. The stub
 * receives a transaction code, calls the matching interface method on itself and writes the result
 * into the reply. The proxy, on the calling side, writes arguments under the same code and reads
 * the reply back in the same order. Each code from 2 to 27 maps to one method and must stay
 * identical on both sides, as must the descriptor string used by the stub, the proxy and
 * asInterface. asInterface chooses between the local object and a proxy.
 */
package com.google.android.gms.dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.internal.common.BaseStub;
import com.google.android.gms.internal.common.BaseProxy;
import com.google.android.gms.internal.common.ParcelCodec;

/**
 * Every method declares RemoteException because the proxy implementation sends each call across a
 * binder.
 */
public interface IFragmentWrapper extends IInterface {
  @RecentlyNonNull
  Bundle getArguments() throws RemoteException;

  @RecentlyNonNull
  int getId() throws RemoteException;

  @RecentlyNonNull
  IObjectWrapper getActivity() throws RemoteException;

  @RecentlyNonNull
  IObjectWrapper getResources() throws RemoteException;

  @RecentlyNonNull
  IObjectWrapper getView() throws RemoteException;

  @RecentlyNonNull
  boolean getRetainInstance() throws RemoteException;

  @RecentlyNullable
  String getTag() throws RemoteException;

  @RecentlyNonNull
  boolean getUserVisibleHint() throws RemoteException;

  @RecentlyNullable
  IFragmentWrapper getParentFragment() throws RemoteException;

  @RecentlyNullable
  IFragmentWrapper getTargetFragment() throws RemoteException;

  @RecentlyNonNull
  int getTargetRequestCode() throws RemoteException;

  @RecentlyNonNull
  boolean isAdded() throws RemoteException;

  @RecentlyNonNull
  boolean isDetached() throws RemoteException;

  @RecentlyNonNull
  boolean isHidden() throws RemoteException;

  @RecentlyNonNull
  boolean isInLayout() throws RemoteException;

  @RecentlyNonNull
  boolean isRemoving() throws RemoteException;

  @RecentlyNonNull
  boolean isResumed() throws RemoteException;

  @RecentlyNonNull
  boolean isVisible() throws RemoteException;

  void registerForContextMenu(@RecentlyNonNull IObjectWrapper iObjectWrapper) throws RemoteException;

  void setHasOptionsMenu(@RecentlyNonNull boolean z) throws RemoteException;

  void setMenuVisibility(@RecentlyNonNull boolean z) throws RemoteException;

  void setRetainInstance(@RecentlyNonNull boolean z) throws RemoteException;

  void setUserVisibleHint(@RecentlyNonNull boolean z) throws RemoteException;

  void startActivity(@RecentlyNonNull Intent intent) throws RemoteException;

  void startActivityForResult(@RecentlyNonNull Intent intent, @RecentlyNonNull int i) throws RemoteException;

  void unregisterForContextMenu(@RecentlyNonNull IObjectWrapper iObjectWrapper) throws RemoteException;

  /**
   * Subclasses supply the fragment behaviour; this class only turns incoming transactions into
   * calls on those methods.
   */
  abstract class FragmentWrapperStub extends BaseStub implements IFragmentWrapper {
    @RecentlyNonNull
    public static IFragmentWrapper asInterface(@RecentlyNonNull IBinder iBinder) {
      // A null binder yields null rather than a proxy, so callers must handle an absent remote
      // object.
      if (iBinder == null) {
        return null;
      }
      // queryLocalInterface returns the attached object when the binder lives in this process,
      // which skips parceling entirely; the string matches the one this stub passes to BaseStub.
      IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IFragmentWrapper");
      if (queryLocalInterface instanceof IFragmentWrapper) {
        return (IFragmentWrapper) queryLocalInterface;
      }
      // Any other binder is wrapped in a proxy that marshals each call into a transaction.
      return new FragmentWrapperProxy(iBinder);
    }

    @Override
    @RecentlyNonNull
    protected final boolean dispatchTransaction(@RecentlyNonNull int i, @RecentlyNonNull Parcel parcel, @RecentlyNonNull Parcel parcel2, @RecentlyNonNull int i2) throws RemoteException {
      switch (i) {
        case 2:
          IObjectWrapper activity = getActivity();
          // Each branch writes the no-exception header before any value, so the reply is laid out
          // as header then result, and the proxy reads it in that order.
          parcel2.writeNoException();
          // Interface results go out as strong binders, and the receiving side turns them back
          // into interfaces through asInterface.
          ParcelCodec.writeStrongInterface(parcel2, activity);
          return true;
        case 3:
          Bundle arguments = getArguments();
          parcel2.writeNoException();
          // Written in the typed form that the proxy's createTypedObject reads back.
          ParcelCodec.writeTypedReturnValue(parcel2, arguments);
          return true;
        case 4:
          int id = getId();
          parcel2.writeNoException();
          parcel2.writeInt(id);
          return true;
        case 5:
          IFragmentWrapper parentFragment = getParentFragment();
          parcel2.writeNoException();
          ParcelCodec.writeStrongInterface(parcel2, parentFragment);
          return true;
        case 6:
          IObjectWrapper resources = getResources();
          parcel2.writeNoException();
          ParcelCodec.writeStrongInterface(parcel2, resources);
          return true;
        case 7:
          boolean retainInstance = getRetainInstance();
          parcel2.writeNoException();
          // Booleans go through ParcelCodec on both ends so that writer and reader agree on the
          // encoding.
          ParcelCodec.writeBoolean(parcel2, retainInstance);
          return true;
        case 8:
          String tag = getTag();
          parcel2.writeNoException();
          // getTag may return null; writeString carries null, and readString on the proxy side
          // returns it as null.
          parcel2.writeString(tag);
          return true;
        case 9:
          IFragmentWrapper targetFragment = getTargetFragment();
          parcel2.writeNoException();
          ParcelCodec.writeStrongInterface(parcel2, targetFragment);
          return true;
        case 10:
          int targetRequestCode = getTargetRequestCode();
          parcel2.writeNoException();
          parcel2.writeInt(targetRequestCode);
          return true;
        case 11:
          boolean userVisibleHint = getUserVisibleHint();
          parcel2.writeNoException();
          ParcelCodec.writeBoolean(parcel2, userVisibleHint);
          return true;
        case 12:
          IObjectWrapper view = getView();
          parcel2.writeNoException();
          ParcelCodec.writeStrongInterface(parcel2, view);
          return true;
        case 13:
          boolean isAdded = isAdded();
          parcel2.writeNoException();
          ParcelCodec.writeBoolean(parcel2, isAdded);
          return true;
        case 14:
          boolean isDetached = isDetached();
          parcel2.writeNoException();
          ParcelCodec.writeBoolean(parcel2, isDetached);
          return true;
        case 15:
          boolean isHidden = isHidden();
          parcel2.writeNoException();
          ParcelCodec.writeBoolean(parcel2, isHidden);
          return true;
        case 16:
          boolean isInLayout = isInLayout();
          parcel2.writeNoException();
          ParcelCodec.writeBoolean(parcel2, isInLayout);
          return true;
        case 17:
          boolean isRemoving = isRemoving();
          parcel2.writeNoException();
          ParcelCodec.writeBoolean(parcel2, isRemoving);
          return true;
        case 18:
          boolean isResumed = isResumed();
          parcel2.writeNoException();
          ParcelCodec.writeBoolean(parcel2, isResumed);
          return true;
        case 19:
          boolean isVisible = isVisible();
          parcel2.writeNoException();
          ParcelCodec.writeBoolean(parcel2, isVisible);
          return true;
        case 20:
          // The argument arrives as a strong binder and is converted with asInterface, so a
          // wrapper from the same process is used directly rather than through a proxy.
          registerForContextMenu(IObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()));
          parcel2.writeNoException();
          return true;
        case 21:
          // Setters read their argument from the request, call the method and write only the
          // no-exception header, since they return nothing.
          setHasOptionsMenu(ParcelCodec.readBoolean(parcel));
          parcel2.writeNoException();
          return true;
        case 22:
          setMenuVisibility(ParcelCodec.readBoolean(parcel));
          parcel2.writeNoException();
          return true;
        case 23:
          setRetainInstance(ParcelCodec.readBoolean(parcel));
          parcel2.writeNoException();
          return true;
        case 24:
          setUserVisibleHint(ParcelCodec.readBoolean(parcel));
          parcel2.writeNoException();
          return true;
        case 25:
          startActivity(ParcelCodec.createTypedObject(parcel, Intent.CREATOR));
          parcel2.writeNoException();
          return true;
        case 26:
          // The Intent is read before the request code, matching the proxy, which writes them in
          // that order; changing the order on one side alone would misread both values.
          startActivityForResult(ParcelCodec.createTypedObject(parcel, Intent.CREATOR), parcel.readInt());
          parcel2.writeNoException();
          return true;
        case 27:
          unregisterForContextMenu(IObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()));
          parcel2.writeNoException();
          return true;
        // Unknown codes return false without touching the reply.
        default:
          return false;
      }
    }

    public FragmentWrapperStub() {
      // This descriptor must equal the one in FragmentWrapperProxy and the one queried in
      // asInterface.
      super("com.google.android.gms.dynamic.IFragmentWrapper");
    }

    /**
     * Runs on the calling side; each method uses the same transaction code that the stub switches
     * on.
     */
    public static final class FragmentWrapperProxy extends BaseProxy implements IFragmentWrapper {
      FragmentWrapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IFragmentWrapper");
      }

      @Override
      public final void registerForContextMenu(IObjectWrapper iObjectWrapper) throws RemoteException {
        // obtainAndWriteInterfaceToken starts each request with the descriptor before any argument
        // is written.
        Parcel obtainParcel = obtainAndWriteInterfaceToken();
        ParcelCodec.writeStrongInterface(obtainParcel, iObjectWrapper);
        // Void calls go through transactAndReadExceptionReturnVoid, since no value comes back;
        // code 20 must match the stub's registerForContextMenu case.
        transactAndReadExceptionReturnVoid(20, obtainParcel);
      }

      @Override
      public final void startActivityForResult(Intent intent, int i) throws RemoteException {
        Parcel obtainParcel = obtainAndWriteInterfaceToken();
        ParcelCodec.writeTypedObject(obtainParcel, intent);
        // Written after the Intent to match the stub's read order.
        obtainParcel.writeInt(i);
        transactAndReadExceptionReturnVoid(26, obtainParcel);
      }

      @Override
      public final void unregisterForContextMenu(IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel obtainParcel = obtainAndWriteInterfaceToken();
        ParcelCodec.writeStrongInterface(obtainParcel, iObjectWrapper);
        transactAndReadExceptionReturnVoid(27, obtainParcel);
      }

      @Override
      public final void setHasOptionsMenu(boolean z) throws RemoteException {
        Parcel obtainParcel = obtainAndWriteInterfaceToken();
        ParcelCodec.writeBoolean(obtainParcel, z);
        transactAndReadExceptionReturnVoid(21, obtainParcel);
      }

      @Override
      public final IObjectWrapper getActivity() throws RemoteException {
        // Getters send a request holding only the token and read their value from the reply
        // returned here.
        Parcel transactForResult = transactAndReadException(2, obtainAndWriteInterfaceToken());
        IObjectWrapper asInterface = IObjectWrapper.ObjectWrapperStub.asInterface(transactForResult.readStrongBinder());
        // The reply is recycled only after the value has been read out, because a recycled Parcel
        // goes back to the pool and may be reused.
        transactForResult.recycle();
        return asInterface;
      }

      @Override
      public final IObjectWrapper getResources() throws RemoteException {
        Parcel transactForResult = transactAndReadException(6, obtainAndWriteInterfaceToken());
        IObjectWrapper asInterface = IObjectWrapper.ObjectWrapperStub.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return asInterface;
      }

      @Override
      public final IObjectWrapper getView() throws RemoteException {
        Parcel transactForResult = transactAndReadException(12, obtainAndWriteInterfaceToken());
        IObjectWrapper asInterface = IObjectWrapper.ObjectWrapperStub.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return asInterface;
      }

      @Override
      public final boolean isRemoving() throws RemoteException {
        Parcel transactForResult = transactAndReadException(17, obtainAndWriteInterfaceToken());
        boolean readBoolean = ParcelCodec.readBoolean(transactForResult);
        transactForResult.recycle();
        return readBoolean;
      }

      @Override
      public final boolean isVisible() throws RemoteException {
        Parcel transactForResult = transactAndReadException(19, obtainAndWriteInterfaceToken());
        boolean readBoolean = ParcelCodec.readBoolean(transactForResult);
        transactForResult.recycle();
        return readBoolean;
      }

      @Override
      public final IFragmentWrapper getParentFragment() throws RemoteException {
        Parcel transactForResult = transactAndReadException(5, obtainAndWriteInterfaceToken());
        // Fragment results are rebuilt through FragmentWrapperStub.asInterface, so a null binder
        // becomes null and a local binder resolves to the object itself.
        IFragmentWrapper asInterface = FragmentWrapperStub.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return asInterface;
      }

      @Override
      public final IFragmentWrapper getTargetFragment() throws RemoteException {
        Parcel transactForResult = transactAndReadException(9, obtainAndWriteInterfaceToken());
        IFragmentWrapper asInterface = FragmentWrapperStub.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return asInterface;
      }

      @Override
      public final boolean getRetainInstance() throws RemoteException {
        Parcel transactForResult = transactAndReadException(7, obtainAndWriteInterfaceToken());
        boolean readBoolean = ParcelCodec.readBoolean(transactForResult);
        transactForResult.recycle();
        return readBoolean;
      }

      @Override
      public final String getTag() throws RemoteException {
        Parcel transactForResult = transactAndReadException(8, obtainAndWriteInterfaceToken());
        // A null tag written by the stub comes back here as null.
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
      }

      @Override
      public final boolean isDetached() throws RemoteException {
        Parcel transactForResult = transactAndReadException(14, obtainAndWriteInterfaceToken());
        boolean readBoolean = ParcelCodec.readBoolean(transactForResult);
        transactForResult.recycle();
        return readBoolean;
      }

      @Override
      public final boolean isResumed() throws RemoteException {
        Parcel transactForResult = transactAndReadException(18, obtainAndWriteInterfaceToken());
        boolean readBoolean = ParcelCodec.readBoolean(transactForResult);
        transactForResult.recycle();
        return readBoolean;
      }

      @Override
      public final Bundle getArguments() throws RemoteException {
        Parcel transactForResult = transactAndReadException(3, obtainAndWriteInterfaceToken());
        // Read with createTypedObject, mirroring the stub's writeTypedReturnValue for the same
        // code.
        Bundle bundle = ParcelCodec.createTypedObject(transactForResult, Bundle.CREATOR);
        transactForResult.recycle();
        return bundle;
      }

      @Override
      public final int getTargetRequestCode() throws RemoteException {
        Parcel transactForResult = transactAndReadException(10, obtainAndWriteInterfaceToken());
        // Read as a plain int, matching the stub's writeInt for code 10.
        int readInt = transactForResult.readInt();
        transactForResult.recycle();
        return readInt;
      }

      @Override
      public final int getId() throws RemoteException {
        Parcel transactForResult = transactAndReadException(4, obtainAndWriteInterfaceToken());
        int readInt = transactForResult.readInt();
        transactForResult.recycle();
        return readInt;
      }

      @Override
      public final boolean isAdded() throws RemoteException {
        Parcel transactForResult = transactAndReadException(13, obtainAndWriteInterfaceToken());
        boolean readBoolean = ParcelCodec.readBoolean(transactForResult);
        transactForResult.recycle();
        return readBoolean;
      }

      @Override
      public final boolean getUserVisibleHint() throws RemoteException {
        Parcel transactForResult = transactAndReadException(11, obtainAndWriteInterfaceToken());
        boolean readBoolean = ParcelCodec.readBoolean(transactForResult);
        transactForResult.recycle();
        return readBoolean;
      }

      @Override
      public final boolean isHidden() throws RemoteException {
        Parcel transactForResult = transactAndReadException(15, obtainAndWriteInterfaceToken());
        boolean readBoolean = ParcelCodec.readBoolean(transactForResult);
        transactForResult.recycle();
        return readBoolean;
      }

      @Override
      public final boolean isInLayout() throws RemoteException {
        Parcel transactForResult = transactAndReadException(16, obtainAndWriteInterfaceToken());
        boolean readBoolean = ParcelCodec.readBoolean(transactForResult);
        transactForResult.recycle();
        return readBoolean;
      }

      @Override
      public final void setMenuVisibility(boolean z) throws RemoteException {
        Parcel obtainParcel = obtainAndWriteInterfaceToken();
        ParcelCodec.writeBoolean(obtainParcel, z);
        transactAndReadExceptionReturnVoid(22, obtainParcel);
      }

      @Override
      public final void setRetainInstance(boolean z) throws RemoteException {
        Parcel obtainParcel = obtainAndWriteInterfaceToken();
        ParcelCodec.writeBoolean(obtainParcel, z);
        transactAndReadExceptionReturnVoid(23, obtainParcel);
      }

      @Override
      public final void setUserVisibleHint(boolean z) throws RemoteException {
        Parcel obtainParcel = obtainAndWriteInterfaceToken();
        ParcelCodec.writeBoolean(obtainParcel, z);
        transactAndReadExceptionReturnVoid(24, obtainParcel);
      }

      @Override
      public final void startActivity(Intent intent) throws RemoteException {
        Parcel obtainParcel = obtainAndWriteInterfaceToken();
        ParcelCodec.writeTypedObject(obtainParcel, intent);
        transactAndReadExceptionReturnVoid(25, obtainParcel);
      }
    }
  }
}
