/*
 * Holds a content string and a title string, each read through its getter; both start null.
 */
package com.solrivan.core.bean;

public final class ThirdNewsData {
    public final String getContent() {
        return this.content;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final String getTitle() {
        return this.title;
    }

    private String content;
    private String title;
}
