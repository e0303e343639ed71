package com.gardedor.ipsumandroidapp.ipsum.ui.common;

/**
 * States of a screen that loads its content: each screen shows the view that belongs to the state.
 */
public final class LoadState {
    /**
     * Plain ints rather than an enum, so the compiler accepts any int as a state.
     */
    public static final int LOADING = 0;
    public static final int ERROR = 1;
    public static final int LOADED = 2;
    public static final int EMPTY = 3;
}
