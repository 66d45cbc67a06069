package app.pay

import android.content.Context
import android.util.Log
import com.briritra.live.LiveApp
import com.briritra.live.network.push.OfflineMessageContainerBean
import com.briritra.live.privatechat.PrivateChatActivity
import com.briritra.live.privatechat.PrivateChatPersonBean
import com.google.gson.Gson

/**
 * Opens what an offline push names: its ext holds {"entity": OfflineMessageBean}; a private
 * message opens the chat with its sender.
 */
object OfflinePushManager {

    /** The certificate id of the OEM push channel, given to the token manager. */
    @JvmField
    var businessId: Long = 0

    @JvmStatic
    fun handleOfflinePush(ext: String?) {
        if (ext.isNullOrEmpty()) return
        val entity = try {
            Gson().fromJson(ext, OfflineMessageContainerBean::class.java)?.entity
        } catch (e: Exception) {
            Log.e("OfflinePushManager", "bad ext: $ext", e)
            null
        } ?: return
        val anchorId = entity.sender?.toLongOrNull() ?: return
        if (entity.chatType == 1) {
            val context: Context = LiveApp.topActivity ?: LiveApp.context
            PrivateChatActivity.start(context, PrivateChatPersonBean(entity.faceUrl, anchorId, entity.nickname))
        }
    }
}
