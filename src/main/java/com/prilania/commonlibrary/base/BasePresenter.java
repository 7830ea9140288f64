/*
 * An empty marker interface for presenters; it declares no methods.
 */
package com.prilania.commonlibrary.base;

public interface BasePresenter {
}
