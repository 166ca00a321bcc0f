/*
 * Empty abstract class with no fields or methods; it can only be extended.
 */
package com.solrivan.utils;

public abstract class AbstractTimeBase {
}
