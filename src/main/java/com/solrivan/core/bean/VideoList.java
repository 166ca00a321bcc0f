/*
 * Mutable holder for one video entry: author name, cover, id, image type, title, type, url and
 * weike flag, read and written through direct accessors with no checks.
 */
package com.solrivan.core.bean;

public final class VideoList {
    public final String getAuthorName() {
        return this.authorName;
    }

    public final void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public final String getCover() {
        return this.cover;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    /**
     * imageType, type and weikeFlag are boxed Integers, so each reads null until set and needs a
     * null check before unboxing. Compare two such values with equals, since == between two
     * Integer objects compares references.
     */
    public final Integer getImageType() {
        return this.imageType;
    }

    public final void setImageType(Integer imageType) {
        this.imageType = imageType;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final Integer getType() {
        return this.type;
    }

    public final void setType(Integer type) {
        this.type = type;
    }

    /**
     * cover and url are separate strings; nothing here falls back from one to the other.
     */
    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final Integer getWeikeFlag() {
        return this.weikeFlag;
    }

    public final void setWeikeFlag(Integer weikeFlag) {
        this.weikeFlag = weikeFlag;
    }

    private String authorName;
    private String cover;
    private String id;
    private Integer imageType;
    private String title;
    private Integer type;
    private String url;
    private Integer weikeFlag;
}
