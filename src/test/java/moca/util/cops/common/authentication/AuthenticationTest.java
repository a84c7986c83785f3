/*
 * Tests the UITs that Authentication puts on a user, and how they are updated. For a secret-key
 * UIT, the ciphered challenge decrypts with the user's new key to the token. For a hash UIT, the
 * UIT holds the SHA-1 hex digest of the token. updateUIT adds one to the token and rebuilds the
 * UIT of the user's authentication type.
 */
package moca.util.cops.common.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.security.MessageDigest;

import moca.util.cops.common.Consts;
import moca.util.cops.common.security.SymmetricKeyCipher;
import moca.util.cops.common.user.User;

import org.junit.Test;

public class AuthenticationTest {

	/**
	 * Computes the expected digest without the code under test. %02x prints each byte as two
	 * lowercase hex digits, and a negative byte prints unsigned, so -1 gives "ff". Tokens are
	 * digits with an optional minus sign, so UTF-8 gives the same bytes as any ASCII-based
	 * charset.
	 */
	static String sha1(String text) throws Exception {
		StringBuffer hex = new StringBuffer();
		byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes("UTF-8"));
		for (int i = 0; i < digest.length; i++) {
			hex.append(String.format("%02x", digest[i]));
		}
		return hex.toString();
	}

	/**
	 * Decrypts with the user's own key and decodes with the platform charset, which works for the
	 * digit-only token text.
	 */
	static String decryptUIT(User user) throws Exception {
		return new String(new SymmetricKeyCipher().decrypt(user.getUit().getCipheredChallengeText(), user.getKey()));
	}

	@Test
	public void secretKeyUITDecryptsWithTheUsersNewKeyToItsToken() throws Exception {
		User user = new User();
		Authentication.createSecretKeyUIT(user);
		assertEquals("DESede", user.getKey().getAlgorithm());
		assertEquals(user.getToken().toString(), decryptUIT(user));
	}

	@Test
	public void hashUITHoldsTheSha1DigestOfTheToken() throws Exception {
		User user = new User();
		Authentication.createHashUIT(user);
		assertEquals(sha1(user.getToken().toString()), user.getUit().getTokenHash());
	}

	@Test
	public void updateAdvancesTheTokenAndRebuildsTheSecretKeyUIT() throws Exception {
		User user = new User();
		Authentication.createSecretKeyUIT(user);
		// updateUIT picks the kind of UIT to rebuild from the authentication type, so the test
		// sets it before updating.
		user.setAuthenticationType(Consts.SECRET_KEY_UIT);
		long token = user.getToken().longValue();
		Authentication.updateUIT(user);
		assertEquals(token + 1, user.getToken().longValue());
		assertEquals(Long.toString(token + 1), decryptUIT(user));
	}

	@Test
	public void updateOfAHashUITWrapsFromTheLargestToken() throws Exception {
		User user = new User();
		Authentication.createHashUIT(user);
		user.setAuthenticationType(Consts.HASH_UIT);
		// Long.MAX_VALUE + 1 overflows to Long.MIN_VALUE, so the next token is
		// -9223372036854775808 and the hash is taken of that text.
		user.setToken(new Long(Long.MAX_VALUE));
		Authentication.updateUIT(user);
		assertEquals(Long.MIN_VALUE, user.getToken().longValue());
		assertEquals(sha1(Long.toString(Long.MIN_VALUE)), user.getUit().getTokenHash());
		try {
			// A null token must fail with NullPointerException rather than giving a token.
			Authentication.getNextToken(null);
			fail("a null token was advanced");
		} catch (NullPointerException expected) {
		}
	}
}
