package app.offlinepush;

/**
 * 离线推送相关配置。
 */
public final class OfflinePushConfig {

    /**
     * The tag ends with this class's simple name, so renaming the class changes the log tag.
     */
    public static final String TAG = "TUIOfflinePush-" + OfflinePushConfig.class.getSimpleName();
}
