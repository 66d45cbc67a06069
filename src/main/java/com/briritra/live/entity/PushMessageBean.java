/*
 * Holds a pushed message's text, ids, extra data and origin in public fields with no accessors;
 * toString labels it CustomMessage and prints every field, the byte platform as a number.
 */
package com.briritra.live.entity;

public class PushMessageBean {
    public String message;
    public String messageId;
    public String extra;
    public byte platform;
    public String contentType;
    public String title;
    public String senderId;
    public String appId;

    @Override
    public String toString() {
        return "CustomMessage{" +
                "messageId='" + messageId + '\'' +
                ", extra='" + extra + '\'' +
                ", message='" + message + '\'' +
                ", contentType='" + contentType + '\'' +
                ", title='" + title + '\'' +
                ", senderId='" + senderId + '\'' +
                ", appId='" + appId + '\'' +
                ", platform='" + platform + '\'' +
                '}';
    }
}
