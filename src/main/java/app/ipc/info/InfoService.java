/*
 * Binder IPC contract that exposes five device queries: an enabled flag, a serial, a token, an id
 * and a device name. Proxy2, on the caller's side, writes an interface token into a Parcel, sends
 * it through the remote IBinder with a per-method transaction code and reads the exception status
 * and the result back. Stub.onTransact, on the service side, matches the code, checks the token
 * and calls the local implementation. It writes the exception status and then the value in the
 * order that Proxy2 reads them. If transact returns false and Proxy2.sInstance is set, the proxy
 * calls that fallback object instead.
 */
package app.ipc.info;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method can throw RemoteException when the cross-process call fails.
 */
public interface InfoService extends IInterface {

    boolean isEnabled() throws RemoteException;

    String getSerial() throws RemoteException;

    String getToken() throws RemoteException;

    String getId() throws RemoteException;

    String getDeviceName() throws RemoteException;


    /**
     * Service-side base class: a concrete subclass supplies the five query methods, and onTransact
     * routes incoming Binder calls to them.
     */
    abstract class Stub extends Binder implements InfoService {
        private static final String DESCRIPTOR = decodeString("", 0x06);

        /**
         * Returns the shared fallback that proxies use when transact returns false; it stays null
         * until something assigns Proxy2.sInstance.
         */
        public static InfoService getDefaultImpl() {
            return Proxy2.sInstance;
        }

        // 动态生成Stub类客户端代理(Proxy2)
        public static InfoService asInterface(IBinder binder) {
            // A null binder gives a null interface instead of a proxy.
            if (binder == null) return null;
            // A non-null result means the binder lives in this process, so the object is returned
            // directly and calls skip Parcel marshalling.
            IInterface iinterface = binder.queryLocalInterface(decodeString("", 0x13));
            if (iinterface != null && iinterface instanceof InfoService)
                return (InfoService) iinterface;
            // A fresh Proxy2 is created on each call; proxies are not cached.
            return new Proxy2(binder);
        }

        // 执行Proxy2传递过来的IPC调用
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The descriptor is decoded again on every incoming transaction.
            String desc = decodeString("", 0x64);
            switch (code) {
                case INTERFACE_TRANSACTION:
                    // INTERFACE_TRANSACTION replies with the descriptor without calling
                    // enforceInterface.
                    reply.writeString(desc);
                    return true;
                case TRANSACTION_isEnabled:
                    // Compares the token written by the proxy's writeInterfaceToken with desc;
                    // Android throws SecurityException on a mismatch.
                    data.enforceInterface(desc);
                    boolean n = this.isEnabled();
                    // The no-exception marker must come before the value, because the proxy calls
                    // readException before it reads the result.
                    reply.writeNoException();
                    // The boolean travels as the int 1 or 0; the proxy reads any non-zero value as
                    // true.
                    reply.writeInt(n ? 0x01 : 0x00);
                    return true;
                case TRANSACTION_getSerial:
                    data.enforceInterface(desc);
                    String serialNo = this.getSerial();
                    reply.writeNoException();
                    reply.writeString(serialNo);
                    return true;
                case TRANSACTION_getToken:
                    data.enforceInterface(desc);
                    String token = this.getToken();
                    reply.writeNoException();
                    reply.writeString(token);
                    return true;
                case TRANSACTION_getId:
                    data.enforceInterface(desc);
                    String id = this.getId();
                    reply.writeNoException();
                    reply.writeString(id);
                    return true;
                case TRANSACTION_getDeviceName:
                    data.enforceInterface(desc);
                    String name = this.getDeviceName();
                    reply.writeNoException();
                    reply.writeString(name);
                    return true;
                default:
                    // Codes not listed here, such as system transactions, go to Binder's own
                    // handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Turns each pair of characters into a byte using each character's index in the hex lookup
         * string, then undoes a chained XOR. Worked on bytes 0x41, 0x22 with key 0x06: k =
         * 0x06^0x5c = 0x5a, the first byte becomes 0x41^0x38 = 0x79, and the second becomes
         * 0x79^0x22^0x5a = 0x01. Any exception is printed and yields an empty string.
         */
        private static String decodeString(String str, int key) {
            try {
                // 参数处理
                int len = str.length() / 2;
                char[] chars = str.toCharArray();
                // 分解16进制字符串 - 转换2
                byte[] bytes = new byte[len];
                String hex = "";
                int i, j;
                for (i = 0; i < len; i++) {
                    j = 2 * i;
                    bytes[i] = (byte) (hex.indexOf(chars[j]) << 4 | hex.indexOf(chars[j + 1]));
                }
                // 解码 - 转换1
                byte k = (byte) (key ^ 0x5c);
                byte b = (byte) (1 * bytes[0] ^ 0x38);
                bytes[0] = b;
                for (i = 1; i < len; i++) {
                    // Uses bytes[i - 1] after it has been decoded, so the loop has to run left to
                    // right; each output byte depends on all the bytes before it.
                    b = (byte) (bytes[i - 1] ^ bytes[i] ^ k);
                    bytes[i] = b;
                }
                // 转换为字符串
                return new String(bytes, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }

        // 客户端Proxy2类
        public static class Proxy2 implements InfoService {
            /**
             * Public, static and mutable, so a single fallback is shared by all proxies and can be
             * replaced by any code.
             */
            public static InfoService sInstance;  // 默认实现
            private IBinder mRemote;  // 远程对象

            public Proxy2(IBinder remote) {
                mRemote = remote;
            }

            /**
             * Uses the same scheme as Stub.decodeString but with masks 0x51 for the first byte and
             * 0x64 for the key, so the same input decodes differently here.
             */
            private static String decodeString(String str, int key) {
                try {
                    // 参数处理
                    int len = str.length() / 2;
                    char[] chars = str.toCharArray();
                    // 分解16进制字符串
                    byte[] bytes = new byte[len];
                    String hex = "";
                    int i, j;
                    for (i = 0; i < len; i++) {
                        j = 2 * i;
                        bytes[i] = (byte) (hex.indexOf(chars[j]) << 4 | hex.indexOf(chars[j + 1]));
                    }
                    // 解码
                    byte k = (byte) (key ^ 0x64);
                    byte b = (byte) (bytes[0] ^ 0x51);
                    bytes[0] = b;
                    for (i = 1; i < len; i++) {
                        b = (byte) (bytes[i - 1] ^ bytes[i] ^ k);
                        bytes[i] = b;
                    }
                    // 转换为字符串
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return "";
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public boolean isEnabled() throws RemoteException {
                String desc = decodeString("", 0x10);
                // Each proxy method decodes its own descriptor with a different key, obtains two
                // Parcels and recycles both in finally, even when transact or readException
                // throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(desc);
                    // The reply is read when transact succeeds or when no fallback exists. The
                    // fallback is called only when transact returns false and getDefaultImpl is
                    // non-null.
                    if (mRemote.transact(TRANSACTION_isEnabled, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        // Any non-zero int counts as true, to match the 1 or 0 written by
                        // onTransact.
                        return reply.readInt() != 0 ? true : false;
                    } else return Stub.getDefaultImpl().isEnabled();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getSerial() throws RemoteException {
                String desc = decodeString("", 0x67);
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(desc);
                    // Same flow as isEnabled, but the result is read as a String.
                    if (mRemote.transact(TRANSACTION_getSerial, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readString();
                    } else return Stub.getDefaultImpl().getSerial();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getToken() throws RemoteException {
                String desc = decodeString("", 0x15);
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(desc);
                    // Same flow, under the token transaction code.
                    if (mRemote.transact(TRANSACTION_getToken, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readString();
                    } else return Stub.getDefaultImpl().getToken();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getId() throws RemoteException {
                String desc = decodeString("", 0x68);
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(desc);
                    // Same flow, under the id transaction code.
                    if (mRemote.transact(TRANSACTION_getId, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readString();
                    } else return Stub.getDefaultImpl().getId();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getDeviceName() throws RemoteException {
                String desc = decodeString("", 0x0d);
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(desc);
                    // Same flow, under the device-name transaction code.
                    if (mRemote.transact(TRANSACTION_getDeviceName, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readString();
                    } else return Stub.getDefaultImpl().getDeviceName();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * Codes run from FIRST_CALL_TRANSACTION upward in declaration order. Proxy2 and onTransact
         * share these constants, and any peer in another process must use the same numbering, or
         * calls will reach the wrong method.
         */
        static final int TRANSACTION_isEnabled = FIRST_CALL_TRANSACTION + 0x00;
        static final int TRANSACTION_getSerial = FIRST_CALL_TRANSACTION + 0x01;
        static final int TRANSACTION_getToken = FIRST_CALL_TRANSACTION + 0x02;
        static final int TRANSACTION_getId = FIRST_CALL_TRANSACTION + 0x03;
        static final int TRANSACTION_getDeviceName = FIRST_CALL_TRANSACTION + 0x04;
    }
}
