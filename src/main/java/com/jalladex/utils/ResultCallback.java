/*
 * Single-method callback that hands a result value to whoever asked.
 */
package com.jalladex.utils;

public interface ResultCallback<T> {
    void result(T result);
}
