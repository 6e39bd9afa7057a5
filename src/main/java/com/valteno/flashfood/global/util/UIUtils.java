/*
 * Small view and location helpers. The keyboard helper hides input only while it is accepting
 * text. The two hardware checks look for a provider name in the LocationManager's list. The
 * EditText helpers clear gravity and set side padding on API 21 and above, either directly or from
 * a focus listener when the field loses focus.
 */
package com.valteno.flashfood.global.util;

import android.content.Context;
import android.location.LocationManager;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.List;

public class UIUtils {

    public static void hideSoftKeyboard(Context ctx, View aView) {
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isAcceptingText()) {
            // The window token comes from aView, so the view must be attached to a window for the
            // hide to take effect.
            imm.hideSoftInputFromWindow(aView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static boolean deviceHasGPSHardware(Context ctx, LocationManager mgr) {
        boolean result = false;
        if (mgr != null) {
            List<String> providers = mgr.getAllProviders();
            if (providers != null) {
                // getAllProviders lists providers whether enabled or not, so this reports
                // presence, not that the provider is switched on; a null manager or list gives
                // false.
                result = providers.contains(LocationManager.GPS_PROVIDER);
            }
        }
        return result;
    }

    public static boolean deviceHasLocationHardware(Context ctx, LocationManager mgr) {
        boolean result = false;
        if (mgr != null) {
            List<String> providers = mgr.getAllProviders();
            if (providers != null) {
                result = providers.contains(LocationManager.NETWORK_PROVIDER);
            }
        }
        return result;
    }

    // Clears focus and, on API 21+, resets gravity and horizontal padding.
    public static void regenerateEditText(EditText et) {
        et.clearFocus();
        boolean lollipopSupported = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        if (lollipopSupported) {
            // The 50 is in pixels, since setPadding takes pixel values.
            removeGravityAndAddPaddingLR(et, 50);
        }
    }

    public static void removeGravityAndAddPaddingLR(EditText et, int padding) {
        et.setGravity(Gravity.NO_GRAVITY);
        // Top and bottom padding are set to 0, replacing any existing values.
        et.setPadding(padding, 0, padding, 0);
    }

    public static View.OnFocusChangeListener generateFocusFixListener() {
        return new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                boolean lollipopSupported = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
                if (!hasFocus && v instanceof EditText && lollipopSupported) {
                    UIUtils.removeGravityAndAddPaddingLR((EditText) v, 50);
                }
            }
        };
    }

}
