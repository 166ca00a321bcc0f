/*
 * Carries four string values for one image entry (a url, a compressed url, a name and a relation
 * id) with plain accessors and no checks. LiveDetailBean stores a list of these as its video list.
 */
package com.solrivan.common.bean;

public final class CourseImageBean {

    private String compressUrl;
    private String name;
    private String relationId;
    private String url;

    public final String getCompressUrl() {
        return this.compressUrl;
    }

    public final String getName() {
        return this.name;
    }

    public final String getRelationId() {
        return this.relationId;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setCompressUrl(String compressUrl) {
        this.compressUrl = compressUrl;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
