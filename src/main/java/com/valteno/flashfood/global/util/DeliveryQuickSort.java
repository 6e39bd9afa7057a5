/*
 * Gives AbsQuickSort its ordering for Delivery objects.
 */
package com.valteno.flashfood.global.util;

import com.valteno.flashfood.global.model.Delivery;

public class DeliveryQuickSort extends AbsQuickSort<Delivery> {

    /**
     * Newest first, then by delivery start time.
     */
    @Override protected int compare(Delivery lhs, Delivery rhs) {
        // A later rhs creation time yields 1, so lhs sorts after it; equal creation times defer to
        // start times.
        long diffCT = rhs.getCreationTime() - lhs.getCreationTime();
        long diffIDT = rhs.getInitDeliveryTime() - lhs.getInitDeliveryTime();
        if (diffCT == 0) {
            return Long.signum(diffIDT);
        } else {
            return Long.signum(diffCT);
        }
    }
}
