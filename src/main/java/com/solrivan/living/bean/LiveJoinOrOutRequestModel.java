/*
 * Holds an id and a type, both as plain strings.
 */
package com.solrivan.living.bean;

public class LiveJoinOrOutRequestModel {
    /**
     * id : 1
     * type : 1/2
     */
    public String id;
    public String type;
}
