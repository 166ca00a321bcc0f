/*
 * Mutable holder for a collect flag, two urls, an id and a name, with direct accessors and no
 * validation.
 */
package com.solrivan.core.bean;

public final class CommonData {
    public final Integer getCollectFlag() {
        return this.collectFlag;
    }

    public final void setCollectFlag(Integer collectFlag) {
        this.collectFlag = collectFlag;
    }

    public final String getHdurl() {
        return this.hdurl;
    }

    /**
     * hdurl and url are separate strings with no fallback between them; a caller that wants one
     * when the other is null must choose for itself.
     */
    public final void setHdurl(String hdurl) {
        this.hdurl = hdurl;
    }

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

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    private Integer collectFlag;
    private String hdurl;
    private Integer id;
    private String name;
    private String url;
}
