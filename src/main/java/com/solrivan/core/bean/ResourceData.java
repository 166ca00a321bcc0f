/*
 * Mutable holder for one resource entry: author name, classify and top classify ids, cover,
 * creation time, id, image type, title, type, url and a weike flag. Accessors read and write
 * fields directly with no checks or conversion.
 */
package com.solrivan.core.bean;

public final class ResourceData {
    public final String getAuthorName() {
        return this.authorName;
    }

    public final void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public final Integer getClassifyId() {
        return this.classifyId;
    }

    public final void setClassifyId(Integer classifyId) {
        this.classifyId = classifyId;
    }

    public final String getCover() {
        return this.cover;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final String getCreateTime() {
        return this.createTime;
    }

    public final void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    /**
     * imageType and type are plain Integer codes and nothing here maps them to an enum. A caller
     * matching them against EnumImageType or EnumResourceType codes must handle null first and
     * compare against getType().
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

    /**
     * classifyId and topClassifyId are both boxed Integer and may be null; the class does not
     * check that one lies under the other.
     */
    public final Integer getTopClassifyId() {
        return this.topClassifyId;
    }

    public final void setTopClassifyId(Integer topClassifyId) {
        this.topClassifyId = topClassifyId;
    }

    public final Integer getType() {
        return this.type;
    }

    public final void setType(Integer type) {
        this.type = type;
    }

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
    private Integer classifyId;
    private String cover;
    /**
     * createTime stays a raw string, so sorting by it orders text, not time, unless its format
     * happens to sort the same way.
     */
    private String createTime;
    private String id;
    private Integer imageType;
    private String title;
    private Integer topClassifyId;
    private Integer type;
    private String url;
    private Integer weikeFlag;
}
