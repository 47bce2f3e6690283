/*
 * Talks to an identifier service over a raw IBinder with hand-written Parcel calls. The brand
 * checks pick one interface descriptor and transaction codes, used both by the client methods,
 * which transact on mRemote, and by onTransact. A request written by one side is therefore read
 * with matching codes by the other. asInterface prefers an in-process implementation and otherwise
 * wraps the remote binder together with the caller's pkg, key and sign strings.
 */
package app.oaid;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import common.Logger;
import app.common.XorCipher;

public class OaidServiceStub extends Binder implements OaidInterface {
    /**
     * Eight descriptor byte arrays, one for each branch of getInterfaceDescriptor, turned into
     * strings only through XorCipher.xorWithKey.
     */
    public static final byte[] descriptorOne = new byte[]{
            105, 101, 103, 36, 127, 101, 110, 99, 121, 36
            , 101, 122, 111, 100, 110, 111, 124, 99, 105, 111
            , 36, 107, 99, 110, 102, 36, 69, 122, 111, 100
            , 78, 111, 124, 99, 105, 111, 67, 110, 111, 100
            , 126, 99, 108, 99, 111, 120, 89, 111, 120, 124
            , 99, 105, 111
    };
    public static final byte[] descriptorTwo = new byte[]{
            105, 101, 103, 36, 121, 107, 103, 121, 127, 100
            , 109, 36, 107, 100, 110, 120, 101, 99, 110, 36
            , 110, 111, 124, 99, 105, 111, 99, 110, 121, 111
            , 120, 124, 99, 105, 111, 36, 67, 78, 111, 124
            , 99, 105, 111, 67, 110, 89, 111, 120, 124, 99
            , 105, 111
    };
    public static final byte[] descriptorThree = new byte[]{
            105, 101, 103, 36, 107, 121, 127, 121, 36, 103
            , 121, 107, 36, 89, 127, 122, 122, 102, 111, 103
            , 111, 100, 126, 107, 120, 115, 78, 67, 78, 36
            , 67, 78, 99, 110, 75, 99, 110, 102, 67, 100
            , 126, 111, 120, 108, 107, 105, 111
    };
    public static final byte[] descriptorFour = new byte[]{
            105, 101, 103, 36, 98, 111, 115, 126, 107, 122
            , 36, 101, 122, 111, 100, 99, 110, 36, 67, 69
            , 122, 111, 100, 67, 78
    };
    public static final byte[] descriptorFive = new byte[]{
            105, 101, 103, 36, 112, 127, 99, 36, 110, 111
            , 124, 99, 105, 111, 99, 110, 121, 111, 120, 124
            , 99, 105, 111, 36, 67, 78, 111, 124, 99, 105
            , 111, 99, 110, 67, 100, 126, 111, 120, 108, 107
            , 105, 111
    };
    public static final byte[] descriptorSix = new byte[]{
            105, 101, 103, 36, 105, 101, 101, 102, 122, 107
            , 110, 36, 110, 111, 124, 99, 105, 111, 99, 110
            , 121, 127, 122, 122, 101, 120, 126, 36, 67, 78
            , 111, 124, 99, 105, 111, 67, 110, 71, 107, 100
            , 107, 109, 111, 120
    };
    public static final byte[] descriptorSeven = new byte[]{
            105, 101, 103, 36, 107, 100, 110, 120, 101, 99
            , 110, 36, 105, 120, 111, 107, 126, 101, 120, 36
            , 67, 110, 121, 89, 127, 122, 122, 102, 99, 111
            , 120
    };
    public static final byte[] descriptorEight = new byte[]{
            105, 101, 103, 36, 104, 127, 100, 36, 102, 99
            , 104, 36, 71, 121, 107, 67, 110, 67, 100, 126
            , 111, 120, 108, 107, 105, 111
    };

    /**
     * Families are checked in a fixed order, so the first matching check picks the descriptor;
     * anything unmatched gets descriptorEight.
     */
    public static String getInterfaceDescriptor(Context context) {
        if (DeviceBrands.isHuawei() || DeviceBrands.isHuaweiVariant()) {
            return XorCipher.xorWithKey(descriptorOne);
        } else if (DeviceBrands.isSamsung()) {
            return XorCipher.xorWithKey(descriptorTwo);
        } else if (DeviceBrands.isAsus()) {
            return XorCipher.xorWithKey(descriptorThree);
        } else if (DeviceBrands.isHeytap() || DeviceBrands.isHeytapVariant()) {
            return XorCipher.xorWithKey(descriptorFour);
        } else if (DeviceBrands.isZui() || DeviceBrands.isZuiVariant()) {
            return XorCipher.xorWithKey(descriptorFive);
        } else if (DeviceBrands.isCoolpad(context)) {
            return XorCipher.xorWithKey(descriptorSix);
        } else if (DeviceBrands.isCreatorDevice()) {
            return XorCipher.xorWithKey(descriptorSeven);
        } else {
            return XorCipher.xorWithKey(descriptorEight);
        }
    }

    /**
     * Returns null for a null binder or an empty descriptor. An in-process object registered under
     * the descriptor that implements OaidInterface is returned as is; otherwise a new stub wraps
     * the remote binder.
     */
    public static OaidInterface asInterface(Context context, IBinder obj, String pkg, String key, String signature) {
        if (obj == null) {
            return null;
        }
        String descriptor = getInterfaceDescriptor(context);
        if (TextUtils.isEmpty(descriptor)) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface(descriptor);
        if (iin != null && iin instanceof OaidInterface) {
            return (OaidInterface) iin;
        }
        return new OaidServiceStub(context, obj, pkg, key, signature);
    }

    /**
     * Transaction code for getOaid. FIRST_CALL_TRANSACTION is 1, so the listed families call the
     * remote interface's first method; isCoolpad uses 2 and all others 3.
     */
    public static int getOaidCode(Context context) {
        if (DeviceBrands.isHuawei() || DeviceBrands.isHuaweiVariant() || DeviceBrands.isSamsung()
                || DeviceBrands.isHeytap() || DeviceBrands.isHeytapVariant()
                || DeviceBrands.isZui() || DeviceBrands.isZuiVariant()) {
            return 1;
        }
        if (DeviceBrands.isCoolpad(context)) {
            return 2;
        }
        if (!DeviceBrands.isAsus()) {
            DeviceBrands.isCreatorDevice();
        }
        return 3;
    }

    /**
     * Transaction code for isSupported, or -1 where no call is made. Example: isAsus gets oaid
     * code 3 and supported code 1, isZui gets 1 and 3, and isHuawei gets -1, so isSupported
     * returns true at once.
     */
    public static int getIsSupportedCode(Context context) {
        if (DeviceBrands.isHuawei() || DeviceBrands.isHuaweiVariant() || DeviceBrands.isSamsung()
                || DeviceBrands.isHeytap() || DeviceBrands.isHeytapVariant() || DeviceBrands.isCoolpad(context)) {
            return -1;
        }
        if (!DeviceBrands.isAsus() && !DeviceBrands.isCreatorDevice()
                && (DeviceBrands.isZui() || DeviceBrands.isZuiVariant())) {
            return 3;
        }
        return 1;
    }

    /**
     * Remote binder that every client method transacts on; asBinder also returns it.
     */
    public final IBinder mRemote;
    public final Context context;
    /**
     * pkg, key and sign go into the getOaid request: all three for the Heytap families, and only
     * pkg for isCoolpad.
     */
    public final String pkg;
    public final String key;
    public final String sign;

    public OaidServiceStub(Context context, IBinder remote, String pkg, String key, String sign) {
        this.context = context;
        mRemote = remote;
        this.pkg = pkg;
        this.key = key;
        this.sign = sign;
    }

    /**
     * Returns the remote binder rather than this object, so passing the stub on passes the remote
     * service.
     */
    @Override
    public IBinder asBinder() {
        return mRemote;
    }

    /**
     * Serves calls on this Binder with the same codes the client methods send; unhandled codes
     * fall through to Binder's default. INTERFACE_TRANSACTION is answered with the brand's
     * descriptor.
     */
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        switch (code) {
            case INTERFACE_TRANSACTION: {
                reply.writeString(getInterfaceDescriptor(context));
                return true;
            }
            default: {
                // Huawei families also answer FIRST_CALL_TRANSACTION + 1, which is 2, with
                // isLimitEnabled, matching the client call below.
                if (DeviceBrands.isHuawei() || DeviceBrands.isHuaweiVariant()) {
                    if (code == getOaidCode(context)) {
                        handleOaidTransaction(data, reply);
                        return true;
                    } else if (code == FIRST_CALL_TRANSACTION + 1) {
                        data.enforceInterface(getInterfaceDescriptor(context));
                        boolean _result = isLimitEnabled();
                        reply.writeNoException();
                        reply.writeInt(_result ? 1 : 0);
                        return true;
                    }
                } else if (DeviceBrands.isSamsung()) {
                    if (code == getOaidCode(context)) {
                        handleOaidTransaction(data, reply);
                        return true;
                    }
                } else if (DeviceBrands.isHeytap() || DeviceBrands.isHeytapVariant()) {
                    if (code == getOaidCode(context)) {
                        handleOaidTransaction(data, reply);
                        return true;
                    }
                } else if (DeviceBrands.isCoolpad(context)) {
                    if (code == getOaidCode(context)) {
                        handleOaidTransaction(data, reply);
                        return true;
                    }
                } else if (DeviceBrands.isAsus()) {
                    // When a branch has both codes, the oaid code is tested first. The two codes
                    // differ in every such branch, for example 3 and 1 for isAsus.
                    if (code == getOaidCode(context)) {
                        handleOaidTransaction(data, reply);
                        return true;
                    } else if (code == getIsSupportedCode(context)) {
                        handleSupportedTransaction(data, reply);
                        return true;
                    }
                } else if (DeviceBrands.isCreatorDevice()) {
                    if (code == getOaidCode(context)) {
                        handleOaidTransaction(data, reply);
                        return true;
                    } else if (code == getIsSupportedCode(context)) {
                        handleSupportedTransaction(data, reply);
                        return true;
                    }
                } else if (DeviceBrands.isZui() || DeviceBrands.isZuiVariant()) {
                    if (code == getOaidCode(context)) {
                        handleOaidTransaction(data, reply);
                        return true;
                    } else if (code == getIsSupportedCode(context)) {
                        handleSupportedTransaction(data, reply);
                        return true;
                    }
                } else {
                    if (code == getOaidCode(context)) {
                        handleOaidTransaction(data, reply);
                        return true;
                    } else if (code == getIsSupportedCode(context)) {
                        handleSupportedTransaction(data, reply);
                        return true;
                    }
                }
            }
        }
        return super.onTransact(code, data, reply, flags);
    }

    /**
     * enforceInterface rejects a request whose token differs from this brand's descriptor before
     * getOaid runs. The reply then holds the no-exception marker followed by the string.
     */
    public final void handleOaidTransaction(Parcel data, Parcel reply) {
        data.enforceInterface(getInterfaceDescriptor(context));
        String _result = this.getOaid();
        reply.writeNoException();
        reply.writeString(_result);
    }

    /**
     * Replies with 1 when supported and 0 otherwise, after the no-exception marker.
     */
    public final void handleSupportedTransaction(Parcel data, Parcel reply) {
        data.enforceInterface(getInterfaceDescriptor(context));
        boolean _result = this.isSupported();
        reply.writeNoException();
        reply.writeInt(_result ? 1 : 0);
    }

    /**
     * Falls back to true when the transaction fails, so a failed call does not by itself block
     * getOaid in fetchOaid.
     */
    @Override
    public boolean isSupported() {
        int code = getIsSupportedCode(context);
        if (code == -1) {
            return true;
        }
        boolean result = true;
        // Both parcels come from the pool and are returned in finally on every path.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(getInterfaceDescriptor(context));
            mRemote.transact(code, data, reply, 0);
            // readException rethrows an exception that the remote wrote into the reply; it is
            // caught and logged, and the default result is kept.
            reply.readException();
            result = (0 != reply.readInt());
        } catch (Throwable throwable) {
            Logger.logError(throwable);
        } finally {
            reply.recycle();
            data.recycle();
        }
        return result;
    }

    @Override
    public boolean isLimitEnabled() {
        // Only the Huawei families ask the service; every other family, and any failed call,
        // reports no limit.
        if (DeviceBrands.isHuawei() || DeviceBrands.isHuaweiVariant()) {
            boolean result = false;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(getInterfaceDescriptor(context));
                mRemote.transact(FIRST_CALL_TRANSACTION + 1, data, reply, 0);
                reply.readException();
                result = (0 != reply.readInt());
            } catch (Throwable throwable) {
                Logger.logError(throwable);
            } finally {
                reply.recycle();
                data.recycle();
            }
            return result;
        }
        return false;
    }

    @Override
    public String getOaid() {
        String result = null;
        Parcel data = null;
        Parcel reply = null;
        try {
            data = Parcel.obtain();
            reply = Parcel.obtain();
            int code = getOaidCode(context);
            data.writeInterfaceToken(getInterfaceDescriptor(context));
            // Extra arguments follow the interface token only for these families; the order pkg,
            // key, sign must match what the remote reads.
            if (DeviceBrands.isHeytap() || DeviceBrands.isHeytapVariant()) {
                data.writeString(pkg);
                data.writeString(key);
                data.writeString(sign);
            } else if (DeviceBrands.isCoolpad(context)) {
                data.writeString(pkg);
            }
            mRemote.transact(code, data, reply, 0);
            reply.readException();
            // Stays null when the call fails or the service writes a null string.
            result = reply.readString();
        } catch (Throwable throwable) {
            Logger.logError(throwable);
        } finally {
            if (null != data) {
                data.recycle();
            }
            if (null != reply) {
                reply.recycle();
            }
        }
        return result;
    }
}
