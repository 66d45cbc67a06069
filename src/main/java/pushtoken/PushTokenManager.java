package pushtoken;

/** The OEM push token and the business id it is registered under with IM. */
public class PushTokenManager {
    public static final PushTokenManager instance = new PushTokenManager();

    public String pushToken;
    public long businessId = 0L;
    public boolean international = false;
}
