/*
 * Mutable holder for one resource's detail: author avatar and name, collect flag, content, cover,
 * creation time, id, page number, a nested list of ResourceList groups, title, top classify id,
 * type and weike flag. Accessors read and write fields directly with no checks.
 */
package com.solrivan.core.bean;

import java.util.List;

public final class ResourceDetail {
    public final String getAuthorAvatar() {
        return this.authorAvatar;
    }

    public final void setAuthorAvatar(String authorAvatar) {
        this.authorAvatar = authorAvatar;
    }

    public final String getAuthorName() {
        return this.authorName;
    }

    public final void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public final Integer getCollectFlag() {
        return this.collectFlag;
    }

    public final void setCollectFlag(Integer collectFlag) {
        this.collectFlag = collectFlag;
    }

    public final String getContent() {
        return this.content;
    }

    public final void setContent(String content) {
        this.content = content;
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

    public final Integer getPageNo() {
        return this.pageNo;
    }

    public final void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public final List<ResourceList> getResourcesListResponses() {
        return this.resourcesListResponses;
    }

    /**
     * Keeps the given list reference as is, not a copy, and accepts null, so callers iterating
     * getResourcesListResponses must check for null first. Each ResourceList in turn holds its own
     * CommonData list.
     */
    public final void setResourcesListResponses(List<ResourceList> resourcesListResponses) {
        this.resourcesListResponses = resourcesListResponses;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * topClassifyId is a String here, while ResourceData holds a field of the same name as
     * Integer, so moving a value between the two needs a conversion.
     */
    public final String getTopClassifyId() {
        return this.topClassifyId;
    }

    public final void setTopClassifyId(String topClassifyId) {
        this.topClassifyId = topClassifyId;
    }

    public final Integer getType() {
        return this.type;
    }

    public final void setType(Integer type) {
        this.type = type;
    }

    /**
     * weikeFlag is a primitive int that reads 0 when unset, unlike the boxed Integer weikeFlag in
     * ResourceData and VideoList, which reads null.
     */
    public final int getWeikeFlag() {
        return this.weikeFlag;
    }

    public final void setWeikeFlag(int weikeFlag) {
        this.weikeFlag = weikeFlag;
    }

    private String authorAvatar;
    private String authorName;
    private Integer collectFlag;
    private String content;
    private String cover;
    private String createTime;
    private String id;
    /**
     * pageNo is a boxed Integer and reads null until set; unboxing it unchecked throws
     * NullPointerException.
     */
    private Integer pageNo;
    private List<ResourceList> resourcesListResponses;
    private String title;
    private String topClassifyId;
    private Integer type;
    private int weikeFlag;
}
