package moca.util.cops.common.authentication;

import static org.junit.Assert.assertEquals;

import java.security.MessageDigest;

import moca.util.cops.common.security.SymmetricKeyCipher;
import moca.util.cops.common.user.User;

import org.junit.Test;

public class AuthenticationTest {

	static String sha1(String text) throws Exception {
		StringBuffer hex = new StringBuffer();
		byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes("UTF-8"));
		for (int i = 0; i < digest.length; i++) {
			hex.append(String.format("%02x", digest[i]));
		}
		return hex.toString();
	}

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
}
