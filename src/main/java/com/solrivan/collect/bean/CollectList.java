/*
 * Stores the fields of one collected item as plain mutable values with no logic of its own. Every
 * field has a getter, and every field except createTime also has a setter.
 */
package com.solrivan.collect.bean;

public final class CollectList {

    private String id;
    private String url;
    /**
     * This field is boxed, so it stays null until set, while the primitive type field starts at 0.
     */
    private Integer imageType;
    private String title;
    private String cover;
    private String desc;
    private int type;
    private String relatedId;
    private String authorName;
    /**
     * No method here writes this field, so getCreateTime returns null unless the value is filled
     * in by some means other than this class's methods.
     */
    private String createTime;

    public final String getAuthorName() {
        return authorName;
    }

    public final String getCover() {
        return cover;
    }

    public final String getCreateTime() {
        return createTime;
    }

    public final String getDesc() {
        return desc;
    }

    public final String getId() {
        return id;
    }

    /**
     * Returns the Integer unchanged, so a caller that unboxes it has to handle null first.
     */
    public final Integer getImageType() {
        return imageType;
    }

    public final String getRelatedId() {
        return relatedId;
    }

    public final String getTitle() {
        return title;
    }

    public final int getType() {
        return type;
    }

    public final String getUrl() {
        return url;
    }

    public final void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setImageType(Integer imageType) {
        this.imageType = imageType;
    }

    public final void setRelatedId(String relatedId) {
        this.relatedId = relatedId;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
