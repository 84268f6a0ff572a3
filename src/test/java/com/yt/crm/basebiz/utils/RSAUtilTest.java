/*
 * Round-trips a short name-and-phone string through RSAUtil. A fresh key pair is generated, and
 * its public modulus is passed as base-16 text to encryptByPublicModulus. The resulting hex string
 * is decrypted with the private key and must equal the input.
 */
package com.yt.crm.basebiz.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.KeyPair;
import java.security.interfaces.RSAPublicKey;

import static org.junit.Assert.assertEquals;

/** RSA with a key pair made on the device. */
@RunWith(RobolectricTestRunner.class)
public class RSAUtilTest {

    @Test
    public void textEncryptedWithThePublicModulusDecryptsWithThePrivateKey() throws Exception {
        KeyPair pair = RSAUtil.generateRSAKeyPair();
        String modulus = ((RSAPublicKey) pair.getPublic()).getModulus().toString(16);
        String hex = RSAUtil.encryptByPublicModulus("王五 13800138000", modulus);
        assertEquals("王五 13800138000", RSAUtil.decryptPrivateKey(pair.getPrivate(), hex));
    }
}
