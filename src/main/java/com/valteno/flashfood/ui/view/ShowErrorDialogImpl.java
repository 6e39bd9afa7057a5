/*
 * Shows error messages in a modal dialog with a fixed title and a single OK button. The title and
 * the optional button listener are set once, through init, when the object is built. Each
 * showError call then creates and shows a fresh dialog from them.
 */
package com.valteno.flashfood.ui.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class ShowErrorDialogImpl implements ShowError {

    private Context mContext;
    private String mTitle="";
    private DialogInterface.OnClickListener listener = null;

    public ShowErrorDialogImpl(Context context) {
        mContext = context;
        // Without an explicit title, the dialog uses "Error".
        init("Error", null);
    }
    public ShowErrorDialogImpl(Context mContext, String dialogTitle) {
        this.mContext = mContext;
        init(dialogTitle, null);
    }

    /**
     * @param dialogTitle : Title of the error dialog
     * @param clickListener: if NULL then only OK with no action
     */
    public ShowErrorDialogImpl(Context mContext, String dialogTitle, DialogInterface.OnClickListener clickListener) {
        this.mContext = mContext;
        init(dialogTitle, clickListener);
    }
    private void init(String dialogTitle,DialogInterface.OnClickListener clickListener){
        // A null title falls back to "Error", so the dialog always has a heading.
        mTitle = dialogTitle==null?"Error":dialogTitle;
        listener = clickListener;
    }

    @Override
    public void showError(String msg) {
        // A new dialog is built on every call, so back-to-back errors open stacked dialogs rather
        // than updating one.
        AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                .setTitle(mTitle)
                .setMessage(msg)
                .setCancelable(true)
                .setPositiveButton(android.R.string.ok,listener)
                .create();

        alertDialog.show();
    }

}
