/*
 * Holds the six values of one folder record through plain getters and setters, with no validation
 * or conversion between them. Every field starts as null. The creation time is kept as an unparsed
 * string, so ordering or formatting it is left to callers.
 */
package com.solrivan.common.bean;

public final class CloudFolder {

    private String cover;
    private String createBy;
    private String createTime;
    private String id;
    private String name;
    /**
     * Boxed rather than int, so callers must check for null before unboxing, since an unset type
     * is null and not 0.
     */
    private Integer type;

    public final String getCover() {
        return this.cover;
    }

    public final String getCreateBy() {
        return this.createBy;
    }

    public final String getCreateTime() {
        return this.createTime;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getType() {
        return this.type;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public final void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setType(Integer type) {
        this.type = type;
    }
}
