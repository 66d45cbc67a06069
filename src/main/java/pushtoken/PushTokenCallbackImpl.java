package pushtoken;

import pushcallback.PushTokenCallback;

/** The token callback that keeps the token in the token manager. */
public class PushTokenCallbackImpl implements PushTokenCallback {
    public final PushTokenManager manager = PushTokenManager.instance;
}
