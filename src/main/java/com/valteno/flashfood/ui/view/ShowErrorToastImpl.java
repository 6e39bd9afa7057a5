/*
 * Reports errors as a short toast through the context given at construction; the message is shown
 * as passed, with no title or button.
 */
package com.valteno.flashfood.ui.view;

import android.content.Context;
import android.widget.Toast;

public class ShowErrorToastImpl implements ShowError {

    private final Context mContext;

    public ShowErrorToastImpl(Context ctx){
        mContext = ctx;
    }

    @Override
    public void showError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
}
