package moca.util.eci;

public class ECIConstants {

	public static final Boolean NORMAL = Boolean.FALSE;
	public static final Boolean NEGATION = Boolean.TRUE;

	public static final Integer TCP = new Integer(1);
	public static final Integer UDP = new Integer(2);

	public static final Integer SUBSCRIBE = new Integer(1);
	public static final Integer UNSUBSCRIBE = new Integer(2);

	/**
	 * Default notificationsLimit meaning no limit. It is negative, so no limit accepted by
	 * Subscription.setNotificationsLimit can be mistaken for it.
	 */
	public static final Integer INFINITE = new Integer(-1000);

	/**
	 * Maximum size of the subscriptions list kept for a topic.
	 */
	public static final int SUBSCRIPTIONS_LIST_MAX_SIZE = 30;

	/**
	 * Size of the UDP socket buffer, in bytes (9K).
	 */
	public static final int UDP_SOCKET_BUFFER_SIZE = 9216;

	/**
	 * Period for sending advertisement of subscribers status (in miliseconds).
	 */
	public static final int ADVERTISEMENT_PERIODICITY = 90000;

	/**
	 * This is the default maximum time that a subscription can be stored in the
	 * event server.
	 */
	public static final int SUBSCRIPTION_TIMEOUT = 300000;

	/**
	 * Timeout used when searching for publishers of a topic that are no longer
	 * publishing.
	 */
	public static final int PUBLISHER_TIMEOUT = 5500;

	public static String DB_NAME = "db/csdb";
	public static String TB_NAME = "eventservicedb";
	/**
	 * Built once at class load from DB_NAME, giving jdbc:hsqldb:file:db/csdb. Reassigning DB_NAME
	 * later does not change it.
	 */
	public static String DB_URL = new StringBuffer("jdbc:hsqldb:file:").append(DB_NAME).toString();
	public static String DB_USER = "sa";
	public static String DB_PWD = "";
	public static String DB_DRIVER = "org.hsqldb.jdbcDriver";

	/**
	 * These commands embed TB_NAME at class load, so they keep the old table name if TB_NAME is
	 * reassigned.
	 */
	public static String prefixAlterCommand = new StringBuffer("ALTER TABLE ").append(TB_NAME)
			.append(" ADD COLUMN ").toString();
	/**
	 * Callers append the subject value after "= ", already written as an SQL literal.
	 */
	public static String prefixSelectCommand = new StringBuffer("SELECT * FROM ")
			.append(TB_NAME).append(" WHERE subject = ").toString();
	public static String prefixDeleteCommand = new StringBuffer("DELETE FROM ").append(TB_NAME)
			.append(" WHERE subject = ").toString();
	public static String prefixUpdateCommand = new StringBuffer("UPDATE ").append(TB_NAME)
			.append(" SET ").toString();
	public static String suffixUpdateCommand = " WHERE subject = ";
	public static String prefixInsertCommand = new StringBuffer("INSERT INTO ").append(TB_NAME)
			.toString();
	public static String suffixInsertCommand = " VALUES ";

	/**
	 * subject is the primary key, so each subject has at most one row. Other columns are added
	 * with prefixAlterCommand.
	 */
	public static String createTableCommand = new StringBuffer("CREATE TABLE ").append(TB_NAME)
			.append(" (subject VARCHAR(254) DEFAULT '' NOT NULL, ").append(" PRIMARY KEY(subject))")
			.toString();
	public static String deleteTableCommand = new StringBuffer("DROP TABLE ").append(TB_NAME)
			.append(" IF EXISTS").toString();//create delete table command

	private ECIConstants() {
	}

	/**
	 * compareTo compares values, so any Integer equal to 1 or 2 passes. A null protocol throws
	 * NullPointerException.
	 */
	public static boolean isValidProtocol(Integer protocol) {
		return (protocol.compareTo(TCP) == 0) || (protocol.compareTo(UDP) == 0);
	}
}
