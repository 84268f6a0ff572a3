/*
 * Encrypts and decrypts strings with DES in CBC mode with PKCS5 padding, carrying the ciphertext
 * as Base64 text. Both methods build the key from the string's bytes and use the same fixed IV, so
 * a string from encrypt decrypts only with the same key.
 */
package com.yt.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * des加密/解密帮助类
 */
public final class DESUtil {

    private static byte[] iv = {1, 3, 6, 3, 5, 2, 7, 5};

    /**
     * Description 根据键值进行加密
     *
     */
    public static String encrypt(String key, String data) throws NoSuchPaddingException, NoSuchAlgorithmException,
            InvalidAlgorithmParameterException,
            InvalidKeyException, BadPaddingException,
            IllegalBlockSizeException, UnsupportedEncodingException {
        IvParameterSpec zeroIv = new IvParameterSpec(iv);
        // The key string is encoded with the platform default charset, and DES needs at least 8
        // bytes of it or init throws InvalidKeyException.
        SecretKeySpec key1 = new SecretKeySpec(key.getBytes(), "DES");
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key1, zeroIv);
        // Padding rounds the plaintext up to a multiple of 8 bytes, so 5 UTF-8 bytes give 8
        // ciphertext bytes, which become 12 Base64 characters plus the line break Base64.DEFAULT
        // appends.
        byte[] encryptedData = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encryptedData, Base64.DEFAULT);
    }

    /**
     * Description 根据键值进行解密
     *
     */
    public static String decrypt(String key, String data) throws NoSuchAlgorithmException,
            IllegalBlockSizeException,
            InvalidKeyException, BadPaddingException,
            NoSuchPaddingException, InvalidAlgorithmParameterException, UnsupportedEncodingException {
        byte[] decryptFrom = Base64.decode(data, Base64.DEFAULT);
        IvParameterSpec zeroIv = new IvParameterSpec(iv);
        SecretKeySpec key1 = new SecretKeySpec(key.getBytes(), "DES");
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key1, zeroIv);
        // A wrong key or damaged input usually surfaces here as BadPaddingException.
        byte[] decryptedData = cipher.doFinal(decryptFrom);
        return new String(decryptedData, StandardCharsets.UTF_8);
    }

}
