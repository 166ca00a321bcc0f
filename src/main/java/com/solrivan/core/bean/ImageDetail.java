/*
 * Mutable holder for an image's id, a url, a hd url and an isHD flag, with direct accessors.
 */
package com.solrivan.core.bean;

public final class ImageDetail {

    public final String getHdUrl() {
        return this.hdUrl;
    }

    public final void setHdUrl(String hdUrl) {
        this.hdUrl = hdUrl;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    /**
     * isHD is a separate boolean that is false by default; it is not computed from whether hdUrl
     * is set, so the two can disagree.
     */
    public final boolean isHD() {
        return this.isHD;
    }

    public final void setHD(boolean isHD) {
        this.isHD = isHD;
    }

    private String hdUrl;
    private String id;
    private String url;
    private boolean isHD;
}
