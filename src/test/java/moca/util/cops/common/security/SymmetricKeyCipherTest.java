/*
 * Checks that SymmetricKeyCipher gives the plain text back under the same key, and that null text,
 * key or provider are refused with NullPointerException.
 */
package moca.util.cops.common.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import javax.crypto.SecretKey;

import org.junit.Test;

public class SymmetricKeyCipherTest {

	@Test
	public void encryptThenDecryptGivesThePlainTextBack() throws Exception {
		SymmetricKeyCipher cipher = new SymmetricKeyCipher();
		SecretKey key = cipher.getNewSymmetricKey();
		byte[] ciphered = cipher.encrypt("context".getBytes("UTF-8"), key);
		// A second cipher instance decrypts, so only the key has to be kept between encrypt and
		// decrypt.
		assertEquals("context", new String(new SymmetricKeyCipher().decrypt(ciphered, key), "UTF-8"));
	}

	@Test
	public void nullArgumentsAreRefused() throws Exception {
		SymmetricKeyCipher cipher = new SymmetricKeyCipher();
		SecretKey key = cipher.getNewSymmetricKey();
		try {
			cipher.encrypt(null, key);
			fail("encrypt took a null text");
		} catch (NullPointerException expected) {
		}
		try {
			// The contents of the eight bytes play no part: the call must fail on the null key.
			cipher.decrypt(new byte[8], null);
			fail("decrypt took a null key");
		} catch (NullPointerException expected) {
		}
		try {
			new SymmetricKeyCipher(null, "DESede");
			fail("a null provider was taken");
		} catch (NullPointerException expected) {
		}
	}
}
