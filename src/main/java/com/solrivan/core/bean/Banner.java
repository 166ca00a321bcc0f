/*
 * Mutable holder for one banner entry: content, a content type code, id, link, title and url, read
 * and written through direct accessors with no checks.
 */
package com.solrivan.core.bean;

public final class Banner {
    public final String getContent() {
        return this.content;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final Integer getContentType() {
        return this.contentType;
    }

    public final void setContentType(Integer contentType) {
        this.contentType = contentType;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getLink() {
        return this.link;
    }

    public final void setLink(String link) {
        this.link = link;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    private String content;
    /**
     * contentType is a boxed Integer that stays null until set; unboxing it unchecked throws
     * NullPointerException.
     */
    private Integer contentType;
    private String id;
    /**
     * link and url are separate string fields; nothing here ties them together or checks one
     * against the other.
     */
    private String link;
    private String title;
    private String url;
}
