/*
 * Lets an object be passed across Binder as an IObjectWrapper: the Stub side answers only the
 * interface-name query, and asInterface turns an IBinder into either the local Stub or a Proxy
 * that wraps the remote binder.
 */
package com.google.android.gms.dynamic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IObjectWrapper extends IInterface {
  abstract class Stub extends Binder implements IObjectWrapper {
    public Stub() {
      // Registering the descriptor lets queryLocalInterface return this object for callers in the
      // same process.
      attachInterface(this, "com.google.android.gms.dynamic.IObjectWrapper");
    }

    public static IObjectWrapper asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
      // A local match is returned directly, while a binder from another process is wrapped in a
      // Proxy.
      return iInterface == null || !(iInterface instanceof IObjectWrapper) ? new Proxy(binder) : (IObjectWrapper) iInterface;
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      switch (code) {
        case IBinder.INTERFACE_TRANSACTION:
          // Writing the descriptor answers the standard interface-name query, and every other code
          // falls through to Binder's default handling.
          reply.writeString("com.google.android.gms.dynamic.IObjectWrapper");
          return true;
        default:
          return super.onTransact(code, data, reply, flags);
      }
    }

    private static final class Proxy implements IObjectWrapper {
      private IBinder remote;

      Proxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public final IBinder asBinder() {
        return remote;
      }
    }
  }
}
