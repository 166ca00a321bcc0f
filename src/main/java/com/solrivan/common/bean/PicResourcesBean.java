/*
 * Stores six string values for one resource entry (a cover, title, url, resource type, and a
 * relation id and name) through plain accessors with no validation. TeacherCourseList uses this
 * same class for its course, picture and video resource lists, so one element shape serves all
 * three.
 */
package com.solrivan.common.bean;

public final class PicResourcesBean {

    private String cover;
    private String relationId;
    private String relationName;
    /**
     * Held as a String rather than a number, so callers compare it as text.
     */
    private String resourceType;
    private String title;
    private String url;

    public final String getCover() {
        return this.cover;
    }

    public final String getRelationId() {
        return this.relationId;
    }

    public final String getRelationName() {
        return this.relationName;
    }

    public final String getResourceType() {
        return this.resourceType;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public final void setRelationName(String relationName) {
        this.relationName = relationName;
    }

    public final void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
