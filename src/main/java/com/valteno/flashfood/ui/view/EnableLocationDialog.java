/*
 * Prompts the user to turn on location; its accept button opens the system location settings
 * screen. Each constructor stores the context and then calls the empty init hook. build does not
 * configure this dialog instance. It creates a new, separate AlertDialog from the stored context,
 * so callers must show what build returns.
 */
package com.valteno.flashfood.ui.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.valteno.flashfood.R;

public class EnableLocationDialog extends AlertDialog implements DialogInterface {

    Context mContext;

    public EnableLocationDialog(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public EnableLocationDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
        init();
    }

    public EnableLocationDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
        init();
    }

    /**
     * Hook called at the end of every constructor, after mContext is set; it currently does
     * nothing.
     */
    public void init() {
    }

    /**
     * The cancel button has no listener and only dismisses the dialog, and cancelable allows
     * back-press dismissal too.
     */
    public AlertDialog build() {
        return new AlertDialog.Builder(mContext)
                .setPositiveButton(mContext.getString(R.string.accept), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        launchEnableLocationIntent(mContext);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .setTitle(mContext.getString(R.string.enable_location))
                .setMessage(mContext.getString(R.string.enable_location_msg))
                .setCancelable(true)
                .create();
    }

    private void launchEnableLocationIntent(Context ctx) {
        // This action opens the system screen where the user can switch location sources on.
        Intent in = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        ctx.startActivity(in);
    }
}
