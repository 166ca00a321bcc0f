// Stand-in for the IM SDK's video body (com.hyphenate.chat.EMVideoMessageBody). As with images
// (see EMImageMessageBody), nothing is uploaded from this host: a sent video's remote URL is its
// file's own URL, or the path itself when that is already a URL.
package com.hyphenate.chat;

public class EMVideoMessageBody extends EMMessageBody {
    private final String localUrl;
    private final String localThumb;
    private final int duration;
    private volatile String remoteUrl;

    public EMVideoMessageBody(String videoFilePath, String thumbPath, int duration) {
        this.localUrl = videoFilePath;
        this.localThumb = thumbPath;
        this.duration = duration;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getLocalThumb() {
        return localThumb;
    }

    public int getDuration() {
        return duration;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }
}
