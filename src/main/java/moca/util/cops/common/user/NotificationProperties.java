package moca.util.cops.common.user;

import java.io.Serializable;

/**
 * Notification properties of a user, held by User.
 */
public class NotificationProperties implements Serializable {

	private static final long serialVersionUID = -4785926716403712694L;
}
