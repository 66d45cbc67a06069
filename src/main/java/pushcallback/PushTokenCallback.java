package pushcallback;

/** Where the OEM push receivers hand their device token. */
public interface PushTokenCallback {
}
