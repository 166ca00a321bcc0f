/*
 * Mutable holder for one named group with an id, a url and a list of CommonData items, forming the
 * middle level between ResourceDetail and CommonData.
 */
package com.solrivan.core.bean;

import java.util.List;

public final class ResourceList {
    public final Integer getId() {
        return this.id;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final List<CommonData> getResourcesImageClassifyResponses() {
        return this.resourcesImageClassifyResponses;
    }

    /**
     * Stores the given list itself rather than a copy, and accepts null, so readers must check it
     * before iterating.
     */
    public final void setResourcesImageClassifyResponses(List<CommonData> resourcesImageClassifyResponses) {
        this.resourcesImageClassifyResponses = resourcesImageClassifyResponses;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    private Integer id;
    private String name;
    private List<CommonData> resourcesImageClassifyResponses;
    private String url;
}
