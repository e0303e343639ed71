package com.gardedor.ipsumandroidapp.ipsum.ui.common;

/**
 * Callback that receives a single value and returns no result.
 *
 * @param <T> the type of the value
 */
public interface ValueConsumer<T> {
    /**
     * Handles the given value.
     *
     * @param t the value
     */
    void accept(T t);

}
