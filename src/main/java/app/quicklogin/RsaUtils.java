/*
 * Signs text with an RSA private key and encrypts text with an RSA public key, taking both keys as
 * Base64 strings. Encryption splits the input into blocks of at most 117 bytes and concatenates
 * each block's ciphertext, which encryptToHex renders as upper-case hex.
 */
package app.quicklogin;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA helpers: base64 sign, load keys, sign bytes and encrypt with chunking.
 *
 * Methods accept base64 strings for private/public keys and
 * use CipherAlgorithm to determine signing algorithm when signing.
 */
public class RsaUtils {
    /**
     * Sign string and return base64 signature.
     */
    public static String signToBase64(String text, String privateKeyBase64, CipherAlgorithm algo) throws Exception {
        // Text is converted with the platform default charset, and NO_WRAP keeps the Base64 output
        // on one line.
        return Base64.encodeToString(signBytes(text.getBytes(), privateKeyBase64, algo), Base64.NO_WRAP);
    }

    /**
     * Encrypt string (with RSA public key) and return hex string.
     */
    public static String encryptToHex(String text, String publicKeyBase64, String cipher) throws Exception {
        byte[] enc = encryptBytes(text.getBytes(), publicKeyBase64, cipher);
        return toHex(enc);
    }

    public static String toHex(byte[] bytes) {
        String hex = "";
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF maps negative bytes to 0–255, and single-digit results get a
            // leading zero, so 0x0A becomes "0A" and -1 becomes "FF".
            String s = Integer.toHexString(bytes[i] & 0xFF);
            if (s.length() == 1) {
                hex = hex + "0";
            }
            hex = hex + s;
        }
        return hex.toUpperCase();
    }

    public static PrivateKey loadPrivateKey(String base64Key) throws Exception {
        KeyFactory kf = KeyFactory.getInstance("RSA");
        byte[] keyBytes = Base64.decode(base64Key.getBytes(), Base64.NO_WRAP);
        // The decoded bytes must be a PKCS#8-encoded RSA private key.
        PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(keyBytes);
        return kf.generatePrivate(spec);
    }

    public static byte[] signBytes(byte[] data, String privateKeyBase64, CipherAlgorithm algo) throws Exception {
        PrivateKey pk = loadPrivateKey(privateKeyBase64);
        // The algorithm name comes from algo.getName() and must be one the Signature provider
        // supports.
        Signature s = Signature.getInstance(algo.getName());
        s.initSign(pk);
        s.update(data);
        return s.sign();
    }

    public static byte[] encryptBytes(byte[] data, String publicKeyBase64, String cipher) throws Exception {
        PublicKey publicKey = loadPublicKey(publicKeyBase64);
        Cipher cipherInstance = Cipher.getInstance(cipher);
        cipherInstance.init(Cipher.ENCRYPT_MODE, publicKey);
        int inputLen = data.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int offset = 0;
        int i = 0;
        // Each pass encrypts one block of up to 117 bytes with its own doFinal call. For example,
        // 250 input bytes run as blocks of 117, 117 and 16, and the three outputs are joined in
        // order. Empty input yields an empty array.
        while (inputLen - offset > 0) {
            byte[] cache;
            if (inputLen - offset > 117) {
                cache = cipherInstance.doFinal(data, offset, 117);
            } else {
                cache = cipherInstance.doFinal(data, offset, inputLen - offset);
            }
            out.write(cache, 0, cache.length);
            i++;
            offset = i * 117;
        }
        byte[] encryptedData = out.toByteArray();
        out.close();
        return encryptedData;
    }

    public static PublicKey loadPublicKey(String publicKeyBase64) throws Exception {
        // Line breaks are stripped so wrapped key text decodes; the bytes must be an X.509
        // SubjectPublicKeyInfo key.
        publicKeyBase64 = publicKeyBase64.replaceAll("\\n", "");
        KeyFactory kf = KeyFactory.getInstance("RSA");
        byte[] keyBytes = Base64.decode(publicKeyBase64.getBytes(), Base64.NO_WRAP);
        X509EncodedKeySpec spec = new X509EncodedKeySpec(keyBytes);
        return kf.generatePublic(spec);
    }
}
