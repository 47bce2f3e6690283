/*
 * Base class that gives subclasses typed put and get methods over one SharedPreferences file. Each
 * method hashes the caller's key name first, so data written through these methods can only be
 * found through them as well. Only strings are encrypted, by AesCipher in ECB mode with the
 * Md5Util token as key, and stored as hex; ints, longs and booleans are stored as they are.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

// 键经MD5处理、字符串值经AES加密后保存到 SharedPreferences
public abstract class SecurePrefs {
    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;

    public SecurePrefs(Context context, String name) {
        // One Editor is made here and reused by every put method, each of which calls apply, so a
        // write returns before it reaches disk.
        prefs = context.getSharedPreferences(name, Context.MODE_MULTI_PROCESS);
        editor = prefs.edit();
    }

    public void putInt(String key, int val) {
        String keyMd5 = Md5Util.md5(key);
        editor.putInt(keyMd5, val);
        editor.apply();
    }

    public void putLong(String key, long val) {
        String keyMd5 = Md5Util.md5(key);
        editor.putLong(keyMd5, val);
        editor.apply();
    }

    public void putBoolean(String key, Boolean val) {
        String keyMd5 = Md5Util.md5(key);
        // A null Boolean throws NullPointerException when it is unboxed.
        editor.putBoolean(keyMd5, val);
        editor.apply();
    }

    public void putString(String key, String val) {
        String keyMd5 = Md5Util.md5(key);
        // If encryption fails, as for a null val, the empty string is stored and later reads treat
        // the key as absent.
        String valEncoded = AesCipher.encryptEcb(val, Md5Util.generateToken());
        editor.putString(keyMd5, valEncoded);
        editor.apply();
    }

    public boolean getBoolean(String key, boolean defVal) {
        String keyMd5 = Md5Util.md5(key);
        return prefs.getBoolean(keyMd5, defVal);
    }

    public int getInt(String key, int defVal) {
        String keyMd5 = Md5Util.md5(key);
        return prefs.getInt(keyMd5, defVal);
    }

    public String getString(String key, String defVal) {
        String keyMd5 = Md5Util.md5(key);
        String textEncoded = prefs.getString(keyMd5, "");
        // Empty stored text counts as absent and returns defVal; a value that fails to decrypt
        // returns an empty string, not defVal.
        return TextUtils.isEmpty(textEncoded) ? defVal : AesCipher.decryptEcb(textEncoded, Md5Util.generateToken());
    }

    public long getLong(String key) {
        String keyMd5 = Md5Util.md5(key);
        // Missing keys give 0.
        return prefs.getLong(keyMd5, 0);
    }

    public String getStringOrEmpty(String key) {
        String keyMd5 = Md5Util.md5(key);
        String textEncoded = prefs.getString(keyMd5, "");
        return TextUtils.isEmpty(textEncoded) ? "" : AesCipher.decryptEcb(textEncoded, Md5Util.generateToken());
    }
}
