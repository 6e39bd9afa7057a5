package com.valteno.flashfood.ui.activity;

import android.app.AlertDialog;

/**
 * Base screen that keeps the dialog it shows last in mDialog.
 */
public abstract class BaseDialogActivity extends BaseActivity {

    /**
     * Null until a subclass assigns it; it holds one dialog at a time.
     */
    protected AlertDialog mDialog;
}
