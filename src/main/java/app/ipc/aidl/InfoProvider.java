/*
 * Defines a two-method Binder interface, getInfo and isEnabled, in the standard AIDL layout. The
 * service extends Stub, whose onTransact checks the interface token, calls the implementation for
 * codes 1 and 2, and writes the result into the reply. Callers use asInterface, which returns a
 * same-process object directly or wraps a remote binder in Proxy2, which sends those same codes.
 * Every interface token is built at run time by a hex-and-XOR decoder.
 */
package app.ipc.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InfoProvider extends IInterface {
    String getInfo() throws RemoteException;
    boolean isEnabled() throws RemoteException;
    static abstract class Stub extends Binder implements InfoProvider {
        private static final String descriptor = decodeString("", 92);

        /**
         * Cast an IBinder object into an InfoProvider interface,
         * generating a proxy if needed.
         */
        public static InfoProvider asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A binder in the same process returns its local object, so calls skip parcels
            // entirely; a remote binder yields null and gets a proxy.
            IInterface iin = obj.queryLocalInterface(decodeString("", 44));
            if (((iin != null) && (iin instanceof InfoProvider))) {
                return ((InfoProvider) iin);
            }
            return new Proxy2(obj);
        }

        // Decodes a hex-encoded, XOR-chained string.
        private static String decodeString(String s, int key) {
            // Each pair of input characters makes one byte: the first character's position in a
            // lookup string gives the high four bits, the second's the low four, and an odd last
            // character is dropped. Byte 0 is XORed with 0x0C, and each later byte with the
            // previously decoded byte and with key ^ 0x10. For key 92 that mask is 0x4C. Any
            // exception, including input too short to yield bytes[0], is printed and returns an
            // empty string.
            try {
                int length = s.length() / 2;
                char[] chars = s.toCharArray();
                byte[] bytes = new byte[length];
                for (int i = 0; i < length; i++) {
                    int pos = i * 2;
                    int high = "".indexOf(chars[pos]) << 4;
                    bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
                }
                byte mask = (byte) (key ^ 0x10);
                bytes[0] ^= 0xc;
                byte prev = bytes[0];
                for (int i = 1; i < length; i++) {
                    bytes[i] = (byte) (prev ^ bytes[i] ^ mask);
                    prev = bytes[i];
                }
                return new String(bytes, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // This local shadows the static field and is decoded on every call with key 80. Both
            // the token check and the INTERFACE_TRANSACTION reply use it.
            String descriptor = decodeString("", 80);
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case 1: {
                    data.enforceInterface(descriptor);
                    String _result = this.getInfo();
                    // The proxy calls readException before reading the value, so this marker must
                    // come before the result.
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case 2: {
                    data.enforceInterface(descriptor);
                    boolean _result = this.isEnabled();
                    reply.writeNoException();
                    // Booleans travel as an int, 1 or 0, and the proxy treats any non-zero value
                    // as true.
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * This is the fallback the proxies use when a transaction goes unhandled. It is null until
         * Proxy2.sDefaultImpl is assigned.
         */
        public static InfoProvider getDefault() { return Proxy2.sDefaultImpl; }

        public static class Proxy2 implements InfoProvider {

            private IBinder remote;
            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            // Decodes a hex-encoded, XOR-chained string.
            private static String decodeProxyString(String s, int key) {
                try {
                    int length = s.length() / 2;
                    char[] chars = s.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int i = 0; i < length; i++) {
                        int pos = i * 2;
                        int high = "".indexOf(chars[pos]) << 4;
                        bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
                    }
                    byte mask = (byte) (key ^ 0x17);
                    bytes[0] ^= 0x30;
                    byte prev = bytes[0];
                    for (int i = 1; i < length; i++) {
                        bytes[i] = (byte) (prev ^ bytes[i] ^ mask);
                        prev = bytes[i];
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getInfo() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(decodeProxyString("", 68));
                    // A false return means the remote did not handle code 1. Only then, and only
                    // if a default implementation is set, is the call answered locally. The
                    // finally block still recycles both parcels on that early return.
                    if (!remote.transact(1, _data, _reply, 0) && getDefault() != null) {
                        return getDefault().getInfo();
                    }
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isEnabled() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(decodeProxyString("", 48));
                    IBinder remote = this.remote;
                    int code = 2;
                    if (!remote.transact(code, _data, _reply, 0) && getDefault() != null) {
                        return getDefault().isEnabled();
                    }
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
            /**
             * A single static shared by all proxies. While it is null, unhandled transactions fall
             * through to readException.
             */
            public static InfoProvider sDefaultImpl;
        }
    }
}
