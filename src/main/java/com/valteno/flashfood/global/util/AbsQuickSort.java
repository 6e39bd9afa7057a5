package com.valteno.flashfood.global.util;

/**
 * Base of the quick sorts: a subclass gives the order of two elements.
 */
public abstract class AbsQuickSort<T> {

    /**
     * Negative when lhs goes first, positive when rhs does, 0 when either may.
     */
    protected abstract int compare(T lhs, T rhs);
}
