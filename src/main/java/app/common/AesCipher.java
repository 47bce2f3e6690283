/*
 * Static helpers that turn UTF-8 text into AES ciphertext and back, in ECB mode with hex or Base64
 * output and in CBC mode with a caller-supplied IV, plus helpers that produce a random
 * 16-character string and 16 random bytes. The key string's default-charset bytes are used
 * directly as the AES key, so it must encode to 16, 24 or 32 bytes. The ECB methods and decryptCbc
 * catch every exception, log it through Logger and return an empty string, while encryptCbc lets
 * exceptions reach its caller. Hex output comes from HexCodec in uppercase, and decryptEcb reads
 * it back through the same class.
 */
package app.common;

import android.util.Base64;

import java.security.Key;
import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    public static final byte[] zeroIv = "0000000000000000".getBytes();
    /**
     * Non-cryptographic generator; in this class only randomString uses it, to choose between a
     * digit and a letter at each position.
     */
    public static final Random random = new Random();

    /**
     * 生成16位随机字符串（数字+小写字母）
    */
    public static String randomString() {
        // Each of the 16 positions first picks digit or letter with equal odds and then a value
        // from Math.random, so any single digit is likelier than any single letter (1 in 20
        // against 1 in 52). Math.random() * 10 spans 0.0 to just under 10.0, so adding '0' and
        // truncating gives '0' to '9'; the letter branch works the same way over 26.
        char[] chars = new char[16];
        // 为数组中的每个位置生成字符
        for (int i = 0; i < 16; i++) {
            // 随机生成一个字符类型：数字（0-9）或字母（a-z）
            int charType = random.nextInt(2);
            // 根据字符类型生成随机字符
            if (charType == 0) {
                // 生成随机数字（0-9）
                chars[i] = (char) (Math.random() * 10 + '0');
            } else {
                // 生成随机小写字母（a-z）
                chars[i] = (char) (Math.random() * 26 + 'a');
            }
        }
        // 将字符数组转换为字符串并返回
        return new String(chars);
    }

    /**
     * 1.Aes对称加密 ECB模式
     */
    public static String encryptEcb(String content, String key) {
        // PKCS5 padding always adds 1 to 16 bytes, so a 5-byte text becomes one 16-byte block and
        // 32 hex characters, and a 16-byte text becomes 32 bytes. Because valid input never
        // encrypts to nothing, an empty return means failure.
        try {
            //加密前数据
            byte[] data = content.getBytes("UTF-8");
            //转换上密钥资源
            byte[] keyBytes = key.getBytes();
            //获取密钥sk
            Key sk = new SecretKeySpec(keyBytes, "AES");
            //创建对象,依据算法名称/加密方式/补码方式
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            //初始化对象
            cipher.init(Cipher.ENCRYPT_MODE, sk);
            //返回加密后数据
            byte[] result = cipher.doFinal(data);
            //以十六进制字符串返回
            return HexCodec.toHexString(result);
        } catch (Exception e) {
            // A null content or a key whose byte length is not 16, 24 or 32 ends here, and the
            // method returns an empty string.
            Logger.logException(e);
        }
        return "";
    }

    /**
     * 2.Aes对称加密 ECB模式   返回base64
     */
    public static String encryptEcbBase64(String content, String key) {
        // Same steps as encryptEcb, with output as Base64 without line breaks, so 16 cipher bytes
        // become 24 characters.
        try {
            //加密前数据
            byte[] data = content.getBytes("UTF-8");
            //转换上密钥资源
            byte[] keyBytes = key.getBytes();
            //获取密钥sk
            Key sk = new SecretKeySpec(keyBytes, "AES");
            //创建对象,依据算法名称/加密方式/补码方式
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            //初始化对象
            cipher.init(Cipher.ENCRYPT_MODE, sk);
            //返回加密后数据
            byte[] result = cipher.doFinal(data);
            //加密后再做Base64
            return Base64.encodeToString(result, Base64.NO_WRAP);
        } catch (Exception e) {
            Logger.logException(e);
        }
        return "";
    }

    /**
     * 3.Aes对称解密 ECB模式
     */
    public static String decryptEcb(String content, String key) {
        // Takes hex of either case, as written by encryptEcb; a wrong key usually fails the
        // padding check, and like any other failure this returns an empty string.
        try {
            //解密前数据
            byte[] data = HexCodec.fromHexString(content);
            //转换上密钥资源
            byte[] keyBytes = key.getBytes();
            //获取密钥sk
            Key sk = new SecretKeySpec(keyBytes, "AES");
            //创建对象,依据算法名称/加密方式/补码方式
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            //初始化对象
            cipher.init(Cipher.DECRYPT_MODE, sk);
            //解密后的数据
            byte[] result = cipher.doFinal(data);
            //返回解密后字符串
            return new String(result, "UTF-8");
        } catch (Exception e) {
            Logger.logException(e);
        }
        return "";
    }

    /**
     * 4.Aes对称加密(CBC模式 + pkcs7补码)
     *
     * @param content   加密数据
     * @param key       密钥key
     * @param base64    是否使用base64输出
     */
    public static String encryptCbc(String content, String key, byte[] iv, boolean base64) throws Exception {
        //算法漩涡,使用CBC模式时需要传入一个漩涡(16字节)
        IvParameterSpec zeroIv = new IvParameterSpec(iv);
        //加密前数据
        byte[] data = content.getBytes("UTF-8");
        //转换上密钥资源
        byte[] keyBytes = key.getBytes();
        //获取密钥sk
        Key sk = new SecretKeySpec(keyBytes, "AES");
        //创建对象,依据算法名称/加密方式/补码方式
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        //初始化对象
        cipher.init(Cipher.ENCRYPT_MODE, sk, zeroIv);
        //加密后数据
        byte[] result = cipher.doFinal(data);
        //按需输出Base64或十六进制字符串
        return base64 ? Base64.encodeToString(result, Base64.NO_WRAP): HexCodec.toHexString(result);
    }

    /**
     * 返回16位随机字节数组
     */
    public static byte[] randomBytes() {
        // SecureRandom fills 16 bytes, the AES block size, which fits the iv parameter of
        // encryptCbc and decryptCbc; the same bytes must be kept and passed to decryptCbc to
        // recover the text.
        byte[] bytes = new byte[16];
        SecureRandom random = new SecureRandom();
        random.nextBytes(bytes);
        return bytes;
    }

    /**
     * 3.Aes对称解密(CBC模式 + pkcs7补码)
     *
     * @param content 待解密数据
     * @param key     密钥
     * @return 解密后数据
     */
    public static String decryptCbc(String content, String key, byte[] iv, boolean base64) {
        // The base64 flag and the iv must match those given to encryptCbc; a wrong iv with the
        // right key still decrypts but garbles the first 16 bytes, while a wrong key usually fails
        // the padding check and returns an empty string.
        try {
            //算法漩涡,使用CBC模式时需要传入一个漩涡(16字节)
            IvParameterSpec spec = new IvParameterSpec(iv);
            //解密前数据
            byte[] data = base64 ? Base64.decode(content, Base64.NO_WRAP) : HexCodec.fromHexString(content);
            //转换上密钥资源
            byte[] keyBytes = key.getBytes();
            //获取密钥sk
            Key sk = new SecretKeySpec(keyBytes, "AES");
            //创建对象,依据算法名称/加密方式/补码方式
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            //初始化对象
            cipher.init(Cipher.DECRYPT_MODE, sk, spec);
            //解密后的数据
            byte[] result = cipher.doFinal(data);
            //返回解密后字符串
            return new String(result, "UTF-8");
        } catch (Exception e) {
            Logger.logException(e);
        }
        return "";
    }
}
