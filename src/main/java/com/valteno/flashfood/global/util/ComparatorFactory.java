/*
 * Supplies Comparators for Delivery objects; createDeliveryComparator returns the id comparator,
 * which orders by descending id and puts null elements last.
 */
package com.valteno.flashfood.global.util;

import com.valteno.flashfood.global.model.Delivery;

import java.util.Comparator;

public class ComparatorFactory {


    public static Comparator<Delivery> createDeliveryComparator() {
        return new DeliveryComparatorById();
    }


    protected static class DeliveryComparatorById implements Comparator<Delivery> {

        @Override
        public int compare(Delivery lhs, Delivery rhs) {
            // Two nulls are equal, and a null on either side sorts after the non-null one.
            if (rhs == null && lhs == null) return 0;
            if (rhs == null) return -1;
            if (lhs == null) return 1;
            /* Sort in descending order. History accept nulls elements */
            long diff = rhs.getId() - lhs.getId();
            // The sign of rhs minus lhs sets the order: ids 5 and 9 give diff 4 and result 1, so 9
            // comes first.
            if (diff == 0) {
                return 0;
            } else {
                return (diff > 0) ? 1 : -1;
            }
        }
    }

    /**
     * Orders newest first by creation time, then by delivery start time.
     */
    protected static class DeliveryComparatorByDate implements Comparator<Delivery> {
        @Override public int compare(Delivery lhs, Delivery rhs) {
            // Long.signum reduces each difference to -1, 0 or 1, so only the order matters, not
            // the size of the gap.
            long diffCT = rhs.getCreationTime() - lhs.getCreationTime();
            long diffIDT = rhs.getInitDeliveryTime() - lhs.getInitDeliveryTime();
            if (diffCT == 0) {
                return Long.signum(diffIDT);
            } else {
                return Long.signum(diffCT);
            }
        }
    }


}
