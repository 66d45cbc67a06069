// Stand-in for Tencent IM SDK (not served, native, server-bound): a group member's profile.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo extends V2TIMUserInfo {
    public String getNameCard() {
        return nickName;
    }
}
