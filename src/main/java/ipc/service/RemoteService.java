/*
 * Defines a Binder IPC contract with five calls: a name, a version, a readiness flag, and a name
 * and version looked up by package name. On the service side, the stub's onTransact checks the
 * interface token, then dispatches each transaction code to the matching method of the local
 * implementation and writes the result into the reply. On the client side, the proxy packs each
 * call into a Parcel, transacts with the same code, and reads back the reply. If transact returns
 * false, the proxy uses the static default implementation when one is set. asInterface picks a
 * direct local object or a proxy.
 */
package ipc.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Each method travels as one Binder transaction: getName uses code 1, getVersion 2, checkReady 3,
 * getNameFor 4 and getVersionFor 5. The stub's switch and every proxy method must keep these codes
 * and their argument order in step.
 */
public interface RemoteService extends IInterface {
    String getName() throws RemoteException;

    String getVersion() throws RemoteException;

    boolean checkReady() throws RemoteException;

    String getNameFor(String packageName) throws RemoteException;

    String getVersionFor(String packageName) throws RemoteException;

    /**
     * Server-side base: a concrete subclass supplies the five methods, and onTransact turns
     * incoming parcels into calls on them.
     */
    public static abstract class RemoteServiceStub extends Binder implements RemoteService {
        /**
         * Decoded once at class load. asInterface and onTransact do not read this field; each
         * decodes its own descriptor on every call.
         */
        private static final String descriptor = decodeDescriptor("",46);

        // Decodes a hex string whose bytes are XOR-chained with a key derived from c
        private static String decodeDescriptor(String encoded, int c) {
            // Each pair of characters becomes one byte: the first character's position in the
            // lookup alphabet gives the high nibble and the second's gives the low nibble, so
            // positions 3 and 10 give 0x3A. An odd trailing character is dropped because len is
            // length / 2. Input shorter than two characters leaves bytes empty, so bytes[0]
            // throws. Any exception is printed and an empty string returned.
            try {
                int len = encoded.length() / 2;
                char[] chars = encoded.toCharArray();
                byte[] bytes = new byte[len];
                for (int i = 0; i < len; i++) {
                    int high = "".indexOf(chars[i * 2]) << 4;
                    int low = "".indexOf(chars[i * 2 + 1]);
                    bytes[i] = (byte) (high | low);
                }
                // Worked number: with c = 0 the key is 0x6f, and with c = 46 (0x2E) it is 0x6f ^
                // 0x2E = 0x41.
                byte key = (byte) (0x6f ^ c);
                bytes[0] = (byte) (bytes[0] ^ 0x7c);
                byte prev = bytes[0];
                // Each byte is un-chained with the already decoded byte before it, so decoding
                // must run left to right. Changing one encoded byte alters every byte after it.
                for (int i = 1; i < len; i++) {
                    byte temp = bytes[i];
                    bytes[i] = (byte) (prev ^ temp ^ key);
                    prev = bytes[i];
                }
                return new String(bytes, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }

        /**
         * Returns the proxy's shared static fallback, which stays null until some code assigns
         * RemoteServiceProxy.sDefaultImpl.
         */
        public static RemoteService getDefault() {
            return RemoteServiceProxy.sDefaultImpl;
        }

        /**
         * A null binder gives null. When the binder lives in this process and answers the
         * descriptor, the local object is returned and calls skip parceling entirely. Otherwise
         * every call goes through a new proxy.
         */
        public static RemoteService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface ii = obj.queryLocalInterface(decodeDescriptor("",0));
            if (ii != null && ii instanceof RemoteService) {
                return (RemoteService) ii;
            }
            return new RemoteServiceProxy(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Decoded again on each transaction; the interface reply and every enforceInterface
            // check use this value.
            String dc = decodeDescriptor("",21);
            String name;
            switch (code) {
                // Binder's standard descriptor query is answered without any token check.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(dc);
                    return true;
                }
                case 1: {
                    // enforceInterface compares the token the proxy wrote with writeInterfaceToken
                    // and throws SecurityException on a mismatch, so the stub and proxy
                    // descriptors must decode to the same text.
                    data.enforceInterface(dc);
                    name = this.getName();
                    // The no-exception header must come before the result, because the proxy calls
                    // readException before reading the value.
                    reply.writeNoException();
                    reply.writeString(name);
                    return true;
                }
                case 2: {
                    data.enforceInterface(dc);
                    String version = this.getVersion();
                    reply.writeNoException();
                    reply.writeString(version);
                    return true;
                }
                case 3: {
                    data.enforceInterface(dc);
                    boolean ready = this.checkReady();
                    reply.writeNoException();
                    // The boolean crosses as an int, 1 or 0, and the proxy turns it back with
                    // readInt() != 0.
                    reply.writeInt(ready ? 1 : 0);
                    return true;
                }
                case 4: {
                    data.enforceInterface(dc);
                    // The single string argument is read right after the token, in the same order
                    // the proxy writes it.
                    String packageName = data.readString();
                    String name1 = this.getNameFor(packageName);
                    reply.writeNoException();
                    reply.writeString(name1);
                    return true;
                }
                case 5: {
                    data.enforceInterface(dc);
                    String packageName = data.readString();
                    String version = this.getVersionFor(packageName);
                    reply.writeNoException();
                    reply.writeString(version);
                    return true;
                }
            }
            // Codes outside 1 to 5 and the interface query are left to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client side: wraps a remote binder and turns each interface call into a transact with
         * the matching code.
         */
        public static class RemoteServiceProxy implements RemoteService {
            /**
             * Static and shared by every proxy; it is used only when transact returns false.
             */
            public static RemoteService sDefaultImpl;
            private IBinder remote;

            public RemoteServiceProxy(IBinder remote) {
                this.remote = remote;
            }

            // Decodes a hex string whose bytes are XOR-chained with a key derived from c
            private static String decodeToken(String encoded, int c) {
                // Same pair-to-byte and chaining scheme as decodeDescriptor, but with first-byte
                // mask 0x6b and key base 0x65 (c = 6 gives 0x63). The same encoded text therefore
                // decodes differently here than in the stub.
                try {
                    int len = encoded.length() / 2;
                    char[] chars = encoded.toCharArray();
                    byte[] bytes = new byte[len];
                    for (int i = 0; i < len; i++) {
                        int high = "".indexOf(chars[i * 2]) << 4;
                        int low = "".indexOf(chars[i * 2 + 1]);
                        bytes[i] = (byte) (high | low);
                    }
                    byte key = (byte) (0x65 ^ c);
                    bytes[0] = (byte) (bytes[0] ^ 0x6b);
                    byte prev = bytes[0];
                    for (int i = 1; i < len; i++) {
                        byte temp = bytes[i];
                        bytes[i] = (byte) (prev ^ temp ^ key);
                        prev = bytes[i];
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return "";
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean checkReady() throws RemoteException {
                // Both parcels come from the pool and are recycled in the finally block on every
                // path, including the early return and any thrown exception.
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(decodeToken("",6));
                    // When transact returns false and a default exists, the answer comes from that
                    // default instead. With no default, control falls through and reads the reply
                    // anyway.
                    if (!this.remote.transact(3, data, reply, 0)) {
                        if (RemoteServiceStub.getDefault() != null) {
                            return RemoteServiceStub.getDefault().checkReady();
                        }
                    }
                    // Rethrows any exception the remote side wrote, before the int result is read.
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getName() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(decodeToken("",79));
                    // Same pattern as checkReady with code 1; the reply carries one string.
                    if (!this.remote.transact(1, data, reply, 0)) {
                        if (RemoteServiceStub.getDefault() != null) {
                            return RemoteServiceStub.getDefault().getName();
                        }
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getNameFor(String packageName) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(decodeToken("",75));
                    // The argument goes after the token, which is the order the stub reads it for
                    // code 4.
                    data.writeString(packageName);
                    if (!this.remote.transact(4, data, reply, 0)) {
                        if (RemoteServiceStub.getDefault() != null) {
                            return RemoteServiceStub.getDefault().getNameFor(packageName);
                        }
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getVersion() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(decodeToken("",31));
                    // Same pattern as getName with code 2.
                    if (!this.remote.transact(2, data, reply, 0)) {
                        if (RemoteServiceStub.getDefault() != null) {
                            return RemoteServiceStub.getDefault().getVersion();
                        }
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getVersionFor(String packageName) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(decodeToken("",84));
                    // The argument follows the token to match the stub's read for code 5.
                    data.writeString(packageName);
                    if (!this.remote.transact(5, data, reply, 0)) {
                        if (RemoteServiceStub.getDefault() != null) {
                            return RemoteServiceStub.getDefault().getVersionFor(packageName);
                        }
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
