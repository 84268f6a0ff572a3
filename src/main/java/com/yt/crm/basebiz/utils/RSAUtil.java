/*
 * RSA helpers built on javax.crypto with PKCS#1 v1.5 padding: key-pair generation, public keys
 * from X.509 bytes or a hex modulus, and encryption in one block or in chunks. The string helpers
 * pair an encoding with a cipher method: Base64 with single-block encrypt, and hex with chunked
 * encode. decryptPrivateKey reads hex with chunked decode, so it takes encryptByPublicModulus
 * output. Each cipher call builds a fresh Cipher, so calls share no cipher state.
 */
package com.yt.crm.basebiz.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.interfaces.RSAKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import okio.ByteString;

/**
 * RSA非对称加密
 */

public class RSAUtil {

    private static final String charSet = "UTF-8";
    public static final String RSA = "RSA";
    public static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    private static final String seedKey = "random";
    public static final int DEFAULT_KEY_SIZE = 2048;
    /**
     * 117 is 128 bytes minus the 11-byte PKCS#1 padding, the plaintext limit of a 1024-bit
     * modulus; encode uses it for every key size.
     */
    private static final int MAX_ENCRYPT_BLOCK = 117;
    /**
     * Fallback block size for decode when the key is not an RSAKey.
     */
    private static final int MAX_DECRYPT_BLOCK = 128;

    /**
     * 随机生成RSA密钥对(默认密钥长度为2048bits)
     */
    public static KeyPair generateRSAKeyPair() {
        // Returns null instead of throwing when the RSA algorithm is unavailable.
        try {
            KeyPairGenerator kpg = KeyPairGenerator.getInstance(RSA);
            SecureRandom secureRandom = new SecureRandom();
            kpg.initialize(DEFAULT_KEY_SIZE, secureRandom);
            return kpg.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * RSA分段加密
     *
     * @param key       密钥
     * @param cleartext 明文
     */
    public static byte[] encode(Key key, byte[] cleartext)
            throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // Plaintext is cut into 117-byte pieces, each a separate doFinal yielding one
        // modulus-sized block. For example, 300 bytes become pieces of 117, 117 and 66, giving 768
        // bytes under a 2048-bit key.
        int inputLen = (cleartext.length);
        int offSet = 0;
        byte[] cache;
        int i = 0;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (inputLen - offSet > 0) {
            if (inputLen - offSet > MAX_ENCRYPT_BLOCK) {
                cache = cipher.doFinal(cleartext, offSet, MAX_ENCRYPT_BLOCK);
            } else {
                cache = cipher.doFinal(cleartext, offSet,
                        inputLen - offSet);
            }
            out.write(cache, 0, cache.length);
            i++;
            // The offset is recomputed from the block count, so it lands on 117, 234, and so on.
            offSet = i * MAX_ENCRYPT_BLOCK;
        }
        byte[] encryptedData = out.toByteArray();
        out.close();

        return encryptedData;
    }

    /**
     * RSA分段解密
     *
     * @param key  密钥
     * @param data 密文
     */
    public static byte[] decode(Key key, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key);
        int inputLen = data.length;
        int offSet = 0;
        byte[] cache;
        int i = 0;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Ciphertext is consumed in blocks of the key's modulus size, and each must be one complete RSA block.
        int maxBlock = key instanceof RSAKey
                ? (((RSAKey) key).getModulus().bitLength() + 7) / 8 : MAX_DECRYPT_BLOCK;
        // With a 2048-bit key maxBlock is (2048+7)/8 = 256, so the 768-byte output above splits
        // back into three 256-byte blocks.
        while (inputLen - offSet > 0) {
            if (inputLen - offSet > maxBlock) {
                cache = cipher.doFinal(data, offSet, maxBlock);
            } else {
                cache = cipher.doFinal(data, offSet, inputLen - offSet);
            }
            out.write(cache, 0, cache.length);
            i++;
            offSet = i * maxBlock;
        }
        byte[] decryptedData = out.toByteArray();
        out.close();
        return decryptedData;
    }

    /**
     * 由X509编码的字节生成公钥
     */
    public static PublicKey generatePublicKey(byte[] keyBytes)
            throws InvalidKeySpecException, NoSuchAlgorithmException, NoSuchProviderException {
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(RSA);
        return keyFactory.generatePublic(keySpec);
    }

    /**
     * 由十六进制模数生成公钥(公钥指数为0x10001)
     *
     * @param modulus 公钥模数
     */
    public static PublicKey generatePublicKey(String modulus) throws NoSuchAlgorithmException,
            InvalidKeySpecException {
        // Parsed as base 16, so a non-hex string throws NumberFormatException; only the modulus
        // varies between keys built here.
        BigInteger bigIntModulus = new BigInteger(modulus, 16);
        BigInteger bigIntPrivateExponent = new BigInteger("10001", 16);
        RSAPublicKeySpec keySpec = new RSAPublicKeySpec(bigIntModulus, bigIntPrivateExponent);
        KeyFactory keyFactory = KeyFactory.getInstance(RSA);
        return keyFactory.generatePublic(keySpec);
    }

    /**
     * 使用公钥加密数据
     *
     * @param data      要加密的字符串
     * @param publicKey Base64编码的公钥(PKCS1标准进行加密)
     * @return 返回Base64编码的加密结果
     */
    public static String encryptByPublicKey(String data, String publicKey) throws Exception {
        // The key is Base64-decoded as X.509 bytes, and the data is encoded with the platform
        // default charset. encrypt is single-block, so the data must fit in one block's plaintext
        // limit.
        PublicKey generatePublicKey = generatePublicKey(Base64.decode(publicKey, Base64.DEFAULT));
        byte[] encrypt = encrypt(generatePublicKey, data.getBytes());
        // Base64.DEFAULT inserts line breaks in long output, so the returned string may contain
        // newlines.
        return new String(Base64.encode(encrypt, Base64.DEFAULT));
    }

    /**
     * 使用公钥模数加密数据
     *
     * @param data          要加密的字符串
     * @param publicModulus 十六进制的公钥模数(PKCS1标准进行加密)
     * @return 返回十六进制的加密结果
     */
    public static String encryptByPublicModulus(String data, String publicModulus)
            throws Exception {
        PublicKey generatePublicKey = generatePublicKey(publicModulus);
        // Uses UTF-8 and the chunked encode, so long strings are split across blocks; the result
        // is turned into hex.
        byte[] encrypt = encode(generatePublicKey, data.getBytes(charSet));
        return HEXUtil.byte2HexStr(encrypt);
    }

    /**
     * 使用私钥解密数据
     *
     * @param privateKey 私钥
     * @param data       十六进制的密文(encryptByPublicModulus的结果)
     * @return 返回解密后的字符串
     */
    public static String decryptPrivateKey(PrivateKey privateKey, String data) throws Exception {
        // decodeHex rejects odd-length or non-hex input; decode then splits the bytes back into
        // modulus-sized blocks.
        byte[] decrypt = decode(privateKey, ByteString.decodeHex(data).toByteArray());
        return new String(decrypt, charSet);
    }

    /**
     * 加密
     */
    public static byte[] encrypt(Key key, byte[] plainTextData)
            throws Exception {
        // A single doFinal with no chunking, so the input must fit in one RSA block.
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return cipher.doFinal(plainTextData);
    }

    /**
     * 解密
     */
    public static byte[] decrypt(Key key, byte[] encryptData) throws Exception {
        // Expects exactly one RSA block of ciphertext; chunked output from encode needs decode
        // instead.
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key);
        return cipher.doFinal(encryptData);
    }
}
