/*
 * Result callback splitting outcomes into success, thrown exception and other error.
 */
package com.solrivan.request;

public interface CallBack<T> {
    void success(T t);
    void exception(Exception e);
    void error(Object obj);
}
