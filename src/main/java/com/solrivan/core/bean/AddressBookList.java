/*
 * Mutable holder for three string values, a header, an id and a name, each read and written
 * through plain accessors with no validation.
 */
package com.solrivan.core.bean;

public final class AddressBookList {
    public final String getHeader() {
        return this.header;
    }

    public final void setHeader(String header) {
        this.header = header;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    /**
     * All three fields start null until set.
     */
    private String header;
    private String id;
    private String name;
}
