/*
 * Keeps the one active delivery as individual SharedPreferences-style keys through
 * PreferenceHelper, serving as inserter, reader and clearer at once. insert writes a fixed set of
 * fields, get rebuilds a new EmployeeDelivery from the same keys, and clear overwrites them with
 * an empty delivery. Each listener-based variant throws, so callers must use the synchronous
 * methods.
 */
package com.valteno.flashfood.datasource.sharedpreference;

import android.content.Context;

import com.valteno.flashfood.datasource.ClearActiveDelivery;
import com.valteno.flashfood.datasource.GetActiveDelivery;
import com.valteno.flashfood.datasource.InsertActiveDelivery;
import com.valteno.flashfood.global.model.EmployeeDelivery;
import com.valteno.flashfood.global.util.PreferenceHelper;

public class ActiveDeliveryFacade
        implements InsertActiveDelivery,
                    GetActiveDelivery,
                    ClearActiveDelivery {

    /**
     * These strings are the storage keys; renaming one makes previously stored values unreadable
     * under the new name.
     */
    public static final String PREFERENCE_DELIVERY_ID = "delivery_id";
    public static final String PREFERENCE_DELIVERY_BUSINESS_NAME = "delivery_business_name";
    public static final String PREFERENCE_DELIVERY_BUSINESS_LOGO = "delivery_business_logo";
    public static final String PREFERENCE_DELIVERY_ADDRESS = "delivery_address";
    public static final String PREFERENCE_DELIVERY_AMOUNT = "delivery_amount";
    public static final String PREFERENCE_DELIVERY_CHANGE = "delivery_change";
    public static final String PREFERENCE_DELIVERY_TIME = "delivery_time";
    public static final String PREFERENCE_DELIVERY_ANNOTATIONS = "delivery_annotations";

    Context context;

    public ActiveDeliveryFacade(Context context) {
        this.context = context;
    }

    @Override
    public void insert(EmployeeDelivery delivery) {
        // Only id, place name, logo, address, amount and annotations are stored; business id,
        // employee and date are not, so get() cannot restore them.
        PreferenceHelper.putLong(context, PREFERENCE_DELIVERY_ID, delivery.getId());
        PreferenceHelper.putString(context, PREFERENCE_DELIVERY_BUSINESS_NAME, delivery.getPlaceName());
        PreferenceHelper.putString(context, PREFERENCE_DELIVERY_BUSINESS_LOGO, delivery.getBusinessImage());
        PreferenceHelper.putString(context, PREFERENCE_DELIVERY_ADDRESS, delivery.getAddress());
        PreferenceHelper.putFloat(context, PREFERENCE_DELIVERY_AMOUNT, delivery.getAmount());
        PreferenceHelper.putString(context, PREFERENCE_DELIVERY_ANNOTATIONS, delivery.getAnnotations());

    }

    /**
     * Throws IllegalStateException every time; only insert() persists anything.
     */
    @Override
    public void insertAsync(EmployeeDelivery delivery, InsertActiveDelivery.Listener listener) {
        throw new IllegalStateException("Async version not available. Please use insert() instead.");
    }

    @Override
    public EmployeeDelivery get() {
        // Builds a new object on each call; a key that was never written yields whatever
        // PreferenceHelper returns for a missing entry.
        EmployeeDelivery d = new EmployeeDelivery();
        d.setId(PreferenceHelper.getLong(context, PREFERENCE_DELIVERY_ID));
        d.setPlaceName(PreferenceHelper.getString(context, PREFERENCE_DELIVERY_BUSINESS_NAME));
        d.setBusinessImage(PreferenceHelper.getString(context, PREFERENCE_DELIVERY_BUSINESS_LOGO));
        d.setAddress(PreferenceHelper.getString(context, PREFERENCE_DELIVERY_ADDRESS));
        d.setAnnotations(PreferenceHelper.getString(context, PREFERENCE_DELIVERY_ANNOTATIONS));
        d.setAmount(PreferenceHelper.getFloat(context, PREFERENCE_DELIVERY_AMOUNT));
        return d;
    }

    @Override
    public void get(GetActiveDelivery.Listener listener) {
        throw new IllegalStateException("Async version not available. Please use get() instead.");
    }

    @Override
    public void clear() {
        EmployeeDelivery ed = new EmployeeDelivery();
        insert(ed);
    }

    @Override
    public void clear(ClearActiveDelivery.Listener listener) {
        throw new IllegalStateException("Async version not available. Please use clear() instead.");
    }
}
