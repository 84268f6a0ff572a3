/*
 * Encrypts and decrypts bytes and Base64 text with RSA in ECB mode with PKCS#1 v1.5 padding.
 * encode and decode split their input into fixed-size chunks and call doFinal once per chunk, so
 * they accept data longer than one RSA block. encrypt and decrypt call doFinal once and take only
 * what fits in a single block. The Base64 helpers turn a Base64 X.509 key string into a PublicKey
 * through generatePublicKey, call encrypt or decrypt, and convert between text and bytes.
 * encryptForBase64 does this with the stored publicKey field.
 */
package com.yt.utils;

import android.util.Base64;

import com.yt.util.Logs;

import java.io.ByteArrayOutputStream;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSA {

    /**
     * Base64 text of an X.509-encoded public key. encryptForBase64 decodes it again on every call.
     */
    public static String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDvA8oLd2Vcta4BuoZTQr+AkipG01hyDrgl1shzk0T0nV7Jy/LtaTnjid2tlSa2uHtC0ZSnqYwZIvYEWndIAx+kKElSbhgGQI4/eDbLXtx6IZDaSCLuugPz2XPqivu2b4iY0o3hkBWPcMeywtkt1stPaqEmN9RYxaekmCfiROI6CwIDAQAB";

    /**
     * Largest plaintext chunk that encode passes to one doFinal. With a 128-byte key block, PKCS#1
     * v1.5 padding takes 11 bytes, which leaves 117.
     */
    private static final int MAX_ENCRYPT_BLOCK = 117;

    /**
     * Ciphertext chunk size for decode. It must equal the key's block size, because encode turns
     * each plaintext chunk into exactly one block of that size.
     */
    private static final int MAX_DECRYPT_BLOCK = 128;

    private static final String ALGORITHM = "RSA";

    /**
     * 生成密钥对。注意这里是生成密钥对KeyPair，再由密钥对获取公私钥
     *
     * @return 返回密钥对 {@link KeyPair}
     * @throws NoSuchAlgorithmException 异常
     */
    public static KeyPair generateKeyPair() throws NoSuchAlgorithmException {
        /** 为RSA算法创建一个KeyPairGenerator对象 */
        KeyPairGenerator kpg = KeyPairGenerator.getInstance(ALGORITHM);
        /** 生成密匙对 */
        return kpg.generateKeyPair();
    }

    /**
     * <P>
     * 分段解密
     * </p>
     *
     * @param key        密钥
     * @param cipherData 已加密数据
     * @return 解密后数据，失败时返回 null
     */
    public static byte[] decode(Key key, byte[] cipherData) {
        try {
            // Mode and padding are pinned to PKCS1Padding, as in encrypt and decrypt.
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            // A null array throws here; the catch below turns that into a null result.
            int inputLen = cipherData.length;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int offSet = 0;
            byte[] cache;
            int i = 0;
            // 对数据分段解密
            while (inputLen - offSet > 0) {
                // Full 128-byte blocks are taken first and the last chunk takes what is left. For
                // 384 input bytes the loop runs three times, at offsets 0, 128 and 256. A length
                // that is not a multiple of the block size gives a short final block, which
                // doFinal rejects.
                if (inputLen - offSet > MAX_DECRYPT_BLOCK) {
                    cache = cipher.doFinal(cipherData, offSet, MAX_DECRYPT_BLOCK);
                } else {
                    cache = cipher.doFinal(cipherData, offSet, inputLen - offSet);
                }
                out.write(cache, 0, cache.length);
                i++;
                // The offset is recomputed from the chunk count, so it stays on block boundaries.
                offSet = i * MAX_DECRYPT_BLOCK;
            }
            byte[] decryptedData = out.toByteArray();
            out.close();
            return decryptedData;
        } catch (Exception e) {
            // Any failure, such as a wrong or null key or a malformed block, is logged and
            // reported as null, so callers must check the result.
            Logs.e("decode() e=" + e);
            return null;
        }
    }

    /**
     * <p>
     * 分段加密
     * </p>
     *
     * @param key  密钥
     * @param data 待加密数据
     * @return 加密后数据，失败时返回 null
     */
    public static byte[] encode(Key key, byte[] data) {
        try {
            // 对数据加密
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // For an empty array the loop never runs and an empty array is returned.
            int inputLen = data.length;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int offSet = 0;
            byte[] cache;
            int i = 0;
            // 对数据分段加密
            while (inputLen - offSet > 0) {
                // For 300 input bytes the chunks are 117, 117 and 66. Each chunk becomes one full
                // cipher block, so the output is three blocks long.
                if (inputLen - offSet > MAX_ENCRYPT_BLOCK) {
                    cache = cipher.doFinal(data, offSet, MAX_ENCRYPT_BLOCK);
                } else {
                    cache = cipher.doFinal(data, offSet, inputLen - offSet);
                }
                // Blocks are appended in input order and each has the same length. decode relies
                // on both to split the data back apart.
                out.write(cache, 0, cache.length);
                i++;
                offSet = i * MAX_ENCRYPT_BLOCK;
            }
            byte[] encryptedData = out.toByteArray();
            out.close();
            return encryptedData;
        } catch (Exception e) {
            Logs.e("encode() e=" + e);
            return null;
        }
    }

    /**
     * The bytes must be an X.509 SubjectPublicKeyInfo encoding; other input throws
     * InvalidKeySpecException.
     */
    public static PublicKey generatePublicKey(byte[] modulus) throws InvalidKeySpecException, NoSuchAlgorithmException {
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(modulus);
        KeyFactory keyGen = KeyFactory.getInstance(ALGORITHM);
        return keyGen.generatePublic(keySpec);
    }

    /**
     * str must be Base64 of a single RSA block. It is decrypted with the public key, and the
     * resulting bytes are read with the platform default charset, which is UTF-8 on Android.
     */
    public static String decryptWithBase64(String str, PublicKey publicKey) throws Exception {
        return new String(decrypt(publicKey, Base64.decode(str.getBytes(), Base64.DEFAULT)));
    }

    /**
     * Base64.DEFAULT wraps output lines and ends it with a newline, so the returned text contains
     * line breaks.
     */
    public static String encryptWithBase64(String data, String publicKeyString) throws Exception {
        PublicKey publicKey = generatePublicKey(Base64.decode(publicKeyString, Base64.DEFAULT));
        return new String(Base64.encode(encrypt(publicKey, data.getBytes()), Base64.DEFAULT));
    }

    /**
     * 公钥加密字符串，使用默认公钥
     *
     * @param data 需要加密的字符串
     * @return 加密后数据
     * @throws Exception 异常
     */
    public static String encryptForBase64(String data) throws Exception {
        PublicKey publicKey = generatePublicKey(Base64.decode(RSA.publicKey, Base64.DEFAULT));
        return new String(Base64.encode(encrypt(publicKey, data.getBytes()), Base64.DEFAULT));
    }

    /**
     * One doFinal call, so data must fit within one block's plaintext capacity or doFinal throws.
     * encode handles longer input.
     */
    public static byte[] encrypt(PublicKey publicKey, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        // 对待加密的数据进行RSA加密,调用doFinal方法实现加密
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return cipher.doFinal(data);
    }

    public static byte[] decrypt(PublicKey publicKey, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        // 对已加密的数据进行RSA解密,调用doFinal方法实现解密
        cipher.init(Cipher.DECRYPT_MODE, publicKey);
        return cipher.doFinal(data);
    }
}
