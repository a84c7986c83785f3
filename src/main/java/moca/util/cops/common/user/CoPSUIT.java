/*
 * Holds either a ciphered challenge or a token hash in its own fields, and its getters override
 * UIT's, so callers using a UIT reference see these values.
 */
package moca.util.cops.common.user;

import java.io.Serializable;

public class CoPSUIT extends UIT implements Serializable {

	private static final long serialVersionUID = -3799241965216009385L;
	private byte[] cipheredChallengeText;
	private String tokenHash;

	public CoPSUIT(byte[] encryptedToken) {
		cipheredChallengeText = encryptedToken;
	}
	
	/**
	 * Unlike UIT(String), a null token is accepted and stored; the implicit UIT() call leaves the
	 * parent's own fields unset.
	 */
	public CoPSUIT(String token) {
		tokenHash = token;
	}
	
	public byte[] getCipheredChallengeText() {
		return cipheredChallengeText;
	}
	
	public String getTokenHash() {
		return tokenHash;
	}
}
