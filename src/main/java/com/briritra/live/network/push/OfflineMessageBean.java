package com.briritra.live.network.push;

/**
 * An offline chat message as the push carries it in its ext: chatType 1 is a private chat, 2 a
 * group; sender is the id of who sent it.
 */
public class OfflineMessageBean {
    public int chatType = 1;
    public String sender = "";
    public String nickname = "";
    public String faceUrl = "";
    public String content = "";
}
