/*
 * Computes MD5 digests of strings as 32 lowercase hex characters using one MessageDigest per
 * thread, and builds the token that SecurePrefs and QuickLoginPrefs use as the AES key for stored
 * strings. The token has to come out the same on every call, because a value encrypted under one
 * call is decrypted under a later one.
 */
package app.common;

import java.security.MessageDigest;
import java.util.Random;

public class Md5Util {
    public static Random random = new Random();
    // 经 XorCipher 编码的字节
    public static final byte[] encodedKey = new byte[]{104, 99, 126, 102, 99, 104, 59};
    // 经 XorCipher 编码的字节
    public static final byte[] encodedSuffix = new byte[]{61, 50};

    // 生成本地存储加解密所用的密钥
    public static String generateToken() {
        // Both random draws only feed md5, whose hex output is 32 characters for any input, so no
        // part of the token varies. The length times 2 is computed before the string
        // concatenation, and the parsed number is then written in base 36.
        return XorCipher.xorWithKey(encodedKey) + Md5Util.md5(String.valueOf(random.nextInt(2021))).length() +
                Base36.toBase36(Integer.parseInt("69599" + Md5Util.md5(String.valueOf(random.nextInt(2021))).length() * 2)) +
                XorCipher.xorWithKey(encodedSuffix);
    }

    public static String md5(String str) {
        return md5String(str);
    }

    /**
     * Each thread gets its own digest because a MessageDigest holds state between update and
     * digest; reset below clears anything left over from earlier use.
     */
    public static ThreadLocal<MessageDigest> digestHolder = new ThreadLocal() {
        @Override
        public Object initialValue() {
            return createDigest();
        }

        public MessageDigest createDigest() {
            try {
                return MessageDigest.getInstance("MD5");
            } catch (Exception e) {
                return null;
            }
        }
    };

    public static String md5Hash(byte[] buf) {
        // Empty input gives an empty string rather than the digest of nothing, and md5String maps
        // null to empty as well; data.getBytes uses the platform charset.
        if (buf.length == 0) return "";
        MessageDigest messageDigest = digestHolder.get();
        messageDigest.reset();
        messageDigest.update(buf);
        return toHex(messageDigest.digest());
    }

    public static String md5String(String data) {
        return data == null ? "" : md5Hash(data.getBytes());
    }

    public static String toHex(byte[] buffer) {
        StringBuilder sb = new StringBuilder(buffer.length + buffer.length);
        for (byte b : buffer) {
            int i = b & 0xFF;
            if (i < 0x10) sb.append('0');
            sb.append(Long.toString(i, 16));
        }
        return sb.toString();
    }
}
