/*
 * An empty marker interface for views; it declares no methods.
 */
package com.prilania.commonlibrary.base;

public interface BaseView {
}
