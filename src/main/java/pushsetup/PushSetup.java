package pushsetup;

import pushcallback.PushTokenCallback;

/** The offline push setup: the token callback, once push is set up. */
public class PushSetup {
    public static PushTokenCallback callback;
}
