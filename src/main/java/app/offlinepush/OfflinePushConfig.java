package app.offlinepush;

/**
 * 离线推送相关配置。
 */
public final class OfflinePushConfig {

    /**
     * The tag ends with this class's simple name, so renaming the class changes the log tag.
     */
    public static final String TAG = "TUIOfflinePush-" + OfflinePushConfig.class.getSimpleName();

    /** The app's id and key with the Xiaomi push service: placeholders until the app is registered there. */
    public static final String XIAOMI_APP_ID = "xiaomi-app-id";
    public static final String XIAOMI_APP_KEY = "xiaomi-app-key";
}
