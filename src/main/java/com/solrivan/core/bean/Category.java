/*
 * Mutable holder for one category node that can nest: subList holds child Category objects, so a
 * tree of any depth can be built from it. Accessors read and write fields directly with no
 * validation.
 */
package com.solrivan.core.bean;

import java.util.List;

public final class Category {
    public final String getCover() {
        return this.cover;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * id is a primitive int that reads 0 when unset, while parentId is a String, so matching a
     * child's parentId to a parent's id needs a conversion.
     */
    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getParentId() {
        return this.parentId;
    }

    public final void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public final Integer getPlatformFlag() {
        return this.platformFlag;
    }

    public final void setPlatformFlag(Integer platformFlag) {
        this.platformFlag = platformFlag;
    }

    public final Integer getSort() {
        return this.sort;
    }

    public final void setSort(Integer sort) {
        this.sort = sort;
    }

    public final List<Category> getSubList() {
        return this.subList;
    }

    /**
     * Stores the given list reference itself, not a copy, so later changes to that list show
     * through getSubList; a null list is accepted.
     */
    public final void setSubList(List<Category> subList) {
        this.subList = subList;
    }

    public final Integer getWeikeFlag() {
        return this.weikeFlag;
    }

    public final void setWeikeFlag(Integer weikeFlag) {
        this.weikeFlag = weikeFlag;
    }

    private String cover;
    private int id;
    private String name;
    private String parentId;
    private Integer platformFlag;
    private Integer sort;
    private List<Category> subList;
    private Integer weikeFlag;
}
