/*
 * Looks up the device advertising identifier (OAID) and hands it to an OaidCallback. It blocks, so
 * OaidManager calls it from a worker thread. fetchOaid first picks a device family through
 * DeviceBrands and checks that the family's system package, class, provider or property is
 * present; where a service is used, it also fills a bind Intent. Families in the provider set then
 * read the value directly in queryProviderOaid. The rest bind a service, wait for its IBinder in
 * binderQueue, which the ServiceConnection fills, and query it through OaidServiceStub.
 * getSignatureSha1 supplies this app's certificate hash, which is passed to that stub.
 */
package app.oaid;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import common.Logger;
import app.common.XorCipher;

/**
 * 这个类负责找到那个支持OAID的服务，如果找不到就返回一个空字符串
 * 1. 找ServiceConnection 并 bind Service
 * 2. 直接query ContentProvider
 */
public class OaidFetcher {

    /**
     * These byte arrays become strings only through XorCipher.xorWithKey. callMethodName names the
     * reflected or provider call method. projectionArg is sent as a selection argument.
     * vivoUriSuffix ends a provider URI. obtainMethodSuffix completes a reflected method name.
     * heytapPackagePart goes into package, action and class names. identifierPropertySuffix ends a
     * system property key.
     */
    public static final byte[] callMethodName = new byte[]{109, 111, 126, 69, 75, 67, 78};
    public static final byte[] projectionArg = new byte[]{101, 107, 99, 110};
    public static final byte[] vivoUriSuffix = new byte[]{69, 75, 67, 78};
    public static final byte[] obtainMethodSuffix = new byte[]{69, 107, 99, 110};
    public static final byte[] heytapPackagePart = new byte[]{101, 122, 111, 100, 99, 110};
    public static final byte[] identifierPropertySuffix = new byte[]{121, 127, 122, 122, 101, 120, 126, 111, 110};

    // 用于阻塞等待ServiceConnect的执行
    public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<IBinder>(1);

    /**
     * Used for package, content-provider and service lookups; OaidManager passes an application
     * context here.
     */
    public final Context context;

    public OaidFetcher(Context context) {
        this.context = context;
    }

    /**
     * onServiceConnected is delivered on the main thread while fetchOaid waits on binderQueue. If
     * fetchOaid ran on the main thread, the binder could not arrive during the wait, and the poll
     * would time out.
     */
    public final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            try {
                // put blocks while the one-slot queue is full; OaidManager creates a new fetcher
                // for each fetch, so normally a single binder arrives.
                binderQueue.put(iBinder);
            } catch (Throwable throwable) {
                Logger.logError(throwable);
            }
        }

        // Nothing to undo here; the binder is used only inside fetchOaid, which unbinds the
        // connection itself.
        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    };


    /**
     * Runs in two phases. The brand chain sets bindTag only when that family's identifier source
     * seems present. The second block then reports an empty string, reads a provider, or binds a
     * service and waits up to three seconds.
     */
    @SuppressLint("PrivateApi")
    public void fetchOaid(final OaidCallback callback) {
        // Default service package for the Huawei branch; the tv and hms names below replace it as
        // later fallbacks.
        String vendorPackage = "com.huawei.hwid";
        final Intent intent = new Intent();
        // Stays false unless a branch finds its source, and false leads straight to an
        // empty-string callback.
        boolean bindTag = false;
        try {
            PackageManager manager = context.getPackageManager();
            if (DeviceBrands.isVivo()) {
                // Only API 28 and above read the property; bindTag becomes true only when the
                // value is exactly "1", with "0" used when it is unset.
                if (Build.VERSION.SDK_INT >= 28) {
                    bindTag = DeviceBrands.getSystemProperty(
                            "persist.sys.identifierid." + XorCipher.xorWithKey(identifierPropertySuffix),
                            "0").equals("1");
                }
            } else if (DeviceBrands.isHeytap() || DeviceBrands.isHeytapVariant()) {
                final String heytapPackage = "com.heytap." + XorCipher.xorWithKey(heytapPackagePart);
                // getPackageInfo throws PackageManager.NameNotFoundException rather than returning
                // null for a missing package, so an absent package ends in the outer catch below.
                final PackageInfo pi = manager.getPackageInfo(heytapPackage, 0);
                if (pi != null) {
                    bindTag = true;
                }
                if (bindTag) {
                    // Action and component name both include the same decoded part, so the intent
                    // names the IdentifyService component of that package explicitly.
                    intent.setAction("action.com.heytap." + XorCipher.xorWithKey(heytapPackagePart)
                            + ".OPEN_ID_SERVICE");
                    intent.setComponent(
                            new ComponentName(heytapPackage,
                                    "com.heytap." + XorCipher.xorWithKey(heytapPackagePart) + ".IdentifyService"));
                }
            } else if (DeviceBrands.isIdProviderBrand()) {
                // The three IdProvider branches run the same check: bindTag holds only if
                // IdProviderImpl loads, and queryProviderOaid later calls it by reflection.
                bindTag = true;
                try {
                    Class.forName("com.android.id.impl.IdProviderImpl");
                } catch (Exception e) {
                    bindTag = false;
                }
            } else if (DeviceBrands.isIdProviderSubBrand()) {
                bindTag = true;
                try {
                    Class.forName("com.android.id.impl.IdProviderImpl");
                } catch (Exception e) {
                    bindTag = false;
                }
            } else if (DeviceBrands.isIdProviderOtherBrand()) {
                bindTag = true;
                try {
                    Class.forName("com.android.id.impl.IdProviderImpl");
                } catch (Exception e) {
                    bindTag = false;
                }
            } else if (DeviceBrands.isHuawei() || DeviceBrands.isHuaweiVariant()) {
                // Package names are tried in order, and the one found fixes vendorPackage for
                // setPackage below.
                if (manager.getPackageInfo("com.huawei.hwid", 0) != null) {
                    bindTag = true;
                } else if (manager.getPackageInfo("com.huawei.hwid.tv", 0) != null) {
                    vendorPackage = "com.huawei.hwid.tv";
                    bindTag = true;
                } else {
                    vendorPackage = "com.huawei.hms";
                    if (manager.getPackageInfo("com.huawei.hms", 0) != null) {
                        bindTag = true;
                    }
                }
                if (bindTag) {
                    // Implicit action, limited to vendorPackage by setPackage so only that package
                    // can answer the bind.
                    intent.setAction("com.uodis.opendevice.OPENIDS_SERVICE");
                    intent.setPackage(vendorPackage);
                }
            } else if (DeviceBrands.isSamsung()) {
                PackageInfo pi = manager.getPackageInfo("com.samsung.android.deviceidservice", 0);
                if (pi != null) {
                    bindTag = true;
                }
                if (bindTag) {
                    // setClassName gives an explicit component inside the probed package.
                    intent.setClassName("com.samsung.android.deviceidservice",
                            "com.samsung.android.deviceidservice.DeviceIdService");
                }
            } else if (DeviceBrands.isAsus()) {
                PackageInfo pi = manager.getPackageInfo("com.asus.msa.SupplementaryDID", 0);
                if (pi != null) {
                    bindTag = true;
                }
                if (bindTag) {
                    intent.setAction("com.asus.msa.action.ACCESS_DID");
                    intent.setComponent(new ComponentName("com.asus.msa.SupplementaryDID",
                            "com.asus.msa.SupplementaryDID.SupplementaryDIDService"));
                }
            } else if (DeviceBrands.isCreatorDevice()) {
                // Only presence is checked; this branch puts no action or component on the intent.
                PackageInfo pi = manager.getPackageInfo("com.android.creator", 0);
                if (pi != null) {
                    bindTag = true;
                }
            } else if (DeviceBrands.isZui() || DeviceBrands.isZuiVariant()) {
                PackageInfo pi = manager.getPackageInfo("com.zui.deviceidservice", 0);
                if (pi != null) {
                    bindTag = true;
                }
                if (bindTag) {
                    intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
                }
            } else if (DeviceBrands.isMeizu()) {
                // Checks that the provider authority resolves, because queryProviderOaid reads
                // this provider and no service is bound.
                if (manager.resolveContentProvider("com.meizu.flyme.openidsdk", 0) != null) {
                    bindTag = true;
                }
            } else if (DeviceBrands.isNubia()) {
                // API 29 and above only; the identity provider itself is not probed here and is
                // read later in queryProviderOaid.
                if (Build.VERSION.SDK_INT >= 29) {
                    bindTag = true;
                }
            } else if (DeviceBrands.isCoolpad(context)) {
                PackageInfo pi = manager.getPackageInfo("com.coolpad.deviceidsupport", 0);
                if (pi != null) {
                    bindTag = true;
                }
                if (bindTag) {
                    intent.setComponent(new ComponentName("com.coolpad.deviceidsupport",
                            "com.coolpad.deviceidsupport.DeviceIdService"));
                }
            } else if (DeviceBrands.isKeyguardIdDevice()) {
                // "keyguard" is the value of Context.KEYGUARD_SERVICE.
                KeyguardManager keyguardManager = (KeyguardManager) this.context.getSystemService("keyguard");
                if (keyguardManager != null) {
                    try {
                        // getDeclaredMethod finds only methods declared on the runtime
                        // KeyguardManager class itself; any reflection failure is swallowed and
                        // leaves bindTag false.
                        Method getIsdidsupport = keyguardManager.getClass().getDeclaredMethod("isSupported");
                        Object bool = getIsdidsupport.invoke(keyguardManager);
                        if (bool != null) {
                            bindTag = true;
                        }
                    } catch (Exception e) {
                    }
                }
            } else {
                // Fallback for every device not matched above; it requires the com.mdid.msa
                // package.
                PackageInfo pi = manager.getPackageInfo("com.mdid.msa", 0);
                if (pi != null) {
                    bindTag = true;
                }
                if (bindTag) {
                    // MsaKlService is started with this app's package name before the bind. On API
                    // 26 and above startForegroundService is used, because background apps may not
                    // start services with startService there.
                    Intent kIntent = new Intent("com.bun.msa.action.start.service");
                    kIntent.setClassName("com.mdid.msa", "com.mdid.msa.service.MsaKlService");
                    kIntent.putExtra("com.bun.msa.param.pkgname", context.getPackageName());
                    if (Build.VERSION.SDK_INT < 26) {
                        context.startService(kIntent);
                    } else {
                        context.startForegroundService(kIntent);
                    }
                    // The bind intent targets MsaIdService in the same package and carries the
                    // same package-name extra.
                    intent.setAction("com.bun.msa.action.bindto.service");
                    intent.setClassName("com.mdid.msa", "com.mdid.msa.service.MsaIdService");
                    intent.putExtra("com.bun.msa.param.pkgname", this.context.getPackageName());
                }
            }
        } catch (Throwable throwable) {
            // Any throw while probing is logged, and the method returns without invoking the
            // callback.
            Logger.logError(throwable);
            return;
        }
        // 获取OAID
        String oaid = "";
        // oaid stays empty unless the bound service reports support and no ad limit and then
        // returns a value.
        try {
            // 无服务可以绑定，回调
            if (!bindTag) {
                notifyCallback(callback, "");
                return;
            }
            // 这些机型从ContentProvider或系统接口直接获取OAID
            if (DeviceBrands.isIdProviderBrand() || DeviceBrands.isIdProviderSubBrand()
                    || DeviceBrands.isIdProviderOtherBrand() || DeviceBrands.isVivo() || DeviceBrands.isMeizu()
                    || DeviceBrands.isNubia() || DeviceBrands.isKeyguardIdDevice()) {
                // queryProviderOaid invokes the callback itself, so return here to avoid a second
                // callback; nothing was bound.
                queryProviderOaid(callback);
                return;
            }
            // 已回调或未拿到binder时，解绑后不再回调
            boolean pendingNotify = true;
            try {
                // On API 24 and above, the Huawei branch first reads the pps_oaid global setting.
                // A non-empty value is reported at once, and the bind is skipped.
                if (DeviceBrands.isHuawei() && Build.VERSION.SDK_INT >= 24) {
                    try {
                        String idStr = Settings.Global.getString(context.getContentResolver(), "pps_oaid");
                        if (!TextUtils.isEmpty(idStr)) {
                            notifyCallback(callback, idStr);
                            pendingNotify = false;
                        }
                    } catch (Exception e) {
                    }
                }
                // bindService returns false when the service cannot be found or bound; in that
                // case no binder is awaited.
                if (pendingNotify && context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                    // Waits up to 3 seconds for onServiceConnected. A timeout gives null, which
                    // turns off the final callback.
                    IBinder iBinder = binderQueue.poll(3, TimeUnit.SECONDS);
                    if (iBinder == null) {
                        pendingNotify = false;
                    } else {
                        // Worked values: pkg receives this app's package name, key receives the
                        // 40-character SHA-1 hex and sign receives "OUID", following asInterface's
                        // parameter order.
                        String signature = getSignatureSha1();
                        String thisPkg = context.getPackageName();
                        OaidInterface oaidInterface =
                                OaidServiceStub.asInterface(context, iBinder, thisPkg, signature, "OUID");
                        // Both checks must pass before getOaid is called. For families whose
                        // supported-code is -1, isSupported is true without a remote call.
                        // isLimitEnabled asks the service only for the Huawei families.
                        if (oaidInterface != null && oaidInterface.isSupported()
                                && !oaidInterface.isLimitEnabled()) {
                            oaid = oaidInterface.getOaid();
                        }
                    }
                }
            } catch (Throwable throwable) {
                // If logging itself fails, the service is unbound before the error reaches the
                // outer catch; otherwise execution falls through to the unbind below.
                try {
                    Logger.logError(throwable);
                } catch (Throwable inner) {
                    context.unbindService(connection);
                    throw inner;
                }
            }
            context.unbindService(connection);
            // Reports oaid, which is still empty if the service was unsupported, limited, or its
            // call failed.
            if (pendingNotify) {
                notifyCallback(callback, oaid);
            }
        } catch (Throwable throwable) {
            Logger.logError(throwable);
        }
    }

    /**
     * A null callback is allowed; the result is then dropped.
     */
    public final void notifyCallback(OaidCallback callback, String oaid) {
        if (callback != null) {
            callback.onOaidResolved(oaid);
        }
    }

    /**
     * Returns the lowercase hex SHA-1 of this app's first signing certificate. It returns null
     * when no signature is available or hashing fails, and errors are logged.
     */
    public final String getSignatureSha1() {
        String oaidSign = null;
        try {
            Signature[] signatures;
            // GET_SIGNATURES is deprecated from API 28, where signingInfo gives the APK's current
            // signers instead.
            if (Build.VERSION.SDK_INT >= 28) {
                PackageInfo pi = context.getPackageManager().getPackageInfo
                        (context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                signatures = pi.signingInfo.getApkContentsSigners();
            } else {
                PackageInfo pi = context.getPackageManager().getPackageInfo
                        (context.getPackageName(), PackageManager.GET_SIGNATURES);
                signatures = pi.signatures;
            }
            // Only signatures[0] is hashed; any further signers are ignored.
            if (signatures != null && signatures.length > 0) {
                byte[] cert = signatures[0].toByteArray();
                try {
                    MessageDigest sha1 = MessageDigest.getInstance("SHA1");
                    byte[] msgDigest = sha1.digest(cert);
                    StringBuilder hexString = new StringBuilder();
                    for (byte aMsgDigest : msgDigest) {
                        // OR-ing with 256 sets bit 8, so toHexString always gives three digits,
                        // and keeping characters 1 to 3 leaves a zero-padded byte. Example: 0x0A
                        // gives 266, "10a", appended as "0a"; byte -1 gives 511, "1ff", appended
                        // as "ff".
                        final char red = 256;
                        String h = Integer.toHexString(red | (0xFF & aMsgDigest));
                        hexString.append(h, 1, 3);
                    }
                    oaidSign = hexString.toString();
                } catch (Throwable throwable) {
                    Logger.logError(throwable);
                }
            }
        } catch (Throwable throwable) {
            Logger.logError(throwable);
        }
        return oaidSign;
    }

    /**
     * Reads the OAID without binding, choosing the source with the same brand checks as fetchOaid.
     * It invokes the callback exactly once with the result, which is empty on any failure, and
     * also returns that result.
     */
    @SuppressWarnings("WeakerAccess")
    public String queryProviderOaid(OaidCallback callback) {
        String oaid = null;
        try {
            if (DeviceBrands.isIdProviderBrand() || DeviceBrands.isIdProviderSubBrand()
                    || DeviceBrands.isIdProviderOtherBrand()) {
                // Loads IdProviderImpl, creates it through its no-argument constructor, and calls
                // the method named by callMethodName with the context, casting the result to
                // String.
                Class<?> clz = Class.forName("com.android.id.impl.IdProviderImpl");
                Method method = clz.getMethod(XorCipher.xorWithKey(callMethodName), Context.class);
                oaid = (String) method.invoke(clz.newInstance(), context);
            } else if (DeviceBrands.isVivo()) {
                //数据库查找
                Uri uri = Uri.parse(
                        "content://com.vivo.vms.IdProvider/IdentifierId/" + XorCipher.xorWithKey(vivoUriSuffix));
                // Only the value column of the first row is read; a null or closed cursor leaves
                // oaid null.
                Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
                if (cursor != null && !cursor.isClosed()) {
                    if (cursor.moveToNext()) {
                        oaid = cursor.getString(cursor.getColumnIndex("value"));
                    }
                    cursor.close();
                }
            } else if (DeviceBrands.isKeyguardIdDevice()) {
                //keyguard
                KeyguardManager keyguardManager = (KeyguardManager) this.context.getSystemService("keyguard");
                // "obtain" plus the decoded suffix names a method declared on the runtime
                // KeyguardManager class. A null result leaves oaid null, and any other object is
                // converted with toString.
                Method getobtain = keyguardManager.getClass().getDeclaredMethod(
                        "obtain" + XorCipher.xorWithKey(obtainMethodSuffix));
                Object obt = getobtain.invoke(keyguardManager);
                if (obt == null) {
                    oaid = null;
                } else {
                    oaid = obt.toString();
                }
            } else if (DeviceBrands.isMeizu()) {
                Uri uri = Uri.parse("content://com.meizu.flyme.openidsdk/");
                // The decoded projectionArg is passed as the selectionArgs array, with null
                // projection and selection.
                Cursor cursor = context.getContentResolver().query(uri, null, null,
                        new String[]{XorCipher.xorWithKey(projectionArg)}, null);
                if (cursor != null && !cursor.isClosed()) {
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex("value");
                    // Only a column index above zero is read, so -1 for a missing value column
                    // leaves oaid null.
                    if (columnIndex > 0) {
                        oaid = cursor.getString(columnIndex);
                    }
                    cursor.close();
                }
            } else if (DeviceBrands.isNubia()) {
                //数据库查找
                Uri uri = Uri.parse("content://cn.nubia.identity/identity");
                Bundle queryGaid = null;
                // API 18 and above use a ContentProviderClient and free it afterwards: close
                // exists only from API 24, and release is used before that.
                if (Build.VERSION.SDK_INT > 17) {
                    ContentProviderClient contentProviderClient =
                            context.getContentResolver().acquireContentProviderClient(uri);
                    if (null != contentProviderClient) {
                        queryGaid = contentProviderClient.call(XorCipher.xorWithKey(callMethodName), null, null);
                        if (Build.VERSION.SDK_INT >= 24) {
                            contentProviderClient.close();
                        } else {
                            contentProviderClient.release();
                        }
                    }
                } else if (Build.VERSION.SDK_INT >= 11) {
                    // API 11 to 17 call the provider directly through ContentResolver.call.
                    queryGaid = context.getContentResolver().call(uri, XorCipher.xorWithKey(callMethodName), null, null);
                }
                // A missing code key reads as -1; the id string is taken only when code is 0.
                if (null != queryGaid && queryGaid.getInt("code", -1) == 0) {
                    oaid = queryGaid.getString("id");
                }
            }
        } catch (Throwable throwable) {
            Logger.logError(throwable);
        }
        // Null and empty are both turned into "", so neither the callback nor the caller ever gets
        // null.
        if (TextUtils.isEmpty(oaid)) {
            oaid = "";
        }
        // 通知回调
        notifyCallback(callback, oaid);
        return oaid;
    }
}
