// Stand-in for the IM SDK's user profile (com.hyphenate.chat.EMUserInfo).
package com.hyphenate.chat;

/**
 * Holds only a user id, a nickname and an avatar URL; the SDK's profile class carries more fields.
 */
public class EMUserInfo {
    private String userId;
    private String nickName;
    private String avatarUrl;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
