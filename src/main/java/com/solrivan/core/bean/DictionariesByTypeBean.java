/*
 * Mutable holder for one dictionary entry: code, description, direction type, id, parent, type
 * description, value and weight, read and written through direct accessors.
 */
package com.solrivan.core.bean;

public final class DictionariesByTypeBean {

    public final String getCode() {
        return this.code;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final String getDescribe() {
        return this.describe;
    }

    public final void setDescribe(String describe) {
        this.describe = describe;
    }

    public final String getDirectionType() {
        return this.directionType;
    }

    public final void setDirectionType(String directionType) {
        this.directionType = directionType;
    }

    /**
     * id, parent and weight are primitive ints, so unlike the String fields they never read null;
     * an unset one reads 0, which cannot be told apart from a real 0.
     */
    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final int getParent() {
        return this.parent;
    }

    public final void setParent(int parent) {
        this.parent = parent;
    }

    public final String getTypeDescribe() {
        return this.typeDescribe;
    }

    public final void setTypeDescribe(String typeDescribe) {
        this.typeDescribe = typeDescribe;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    public final int getWeight() {
        return this.weight;
    }

    /**
     * weight is stored as given; nothing here sorts entries by it or limits its range, so negative
     * values pass through.
     */
    public final void setWeight(int weight) {
        this.weight = weight;
    }

    private String code;
    private String describe;
    private String directionType;
    private int id;
    private int parent;
    private String typeDescribe;
    private String value;
    private int weight;
}
