// Stand-in for the IM SDK's image body (com.hyphenate.chat.EMImageMessageBody). The real SDK
// uploads the file to the IM servers and sets its remote URL; on this host the file stays where
// it is, and a sent image's remote URL is the file's own (file://) URL.
package com.hyphenate.chat;

import java.io.File;

public class EMImageMessageBody extends EMMessageBody {
    private final String localUrl;
    private final String fileName;
    private volatile String remoteUrl;

    public EMImageMessageBody(File imageFile) {
        this.localUrl = imageFile.getAbsolutePath();
        this.fileName = imageFile.getName();
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }
}
