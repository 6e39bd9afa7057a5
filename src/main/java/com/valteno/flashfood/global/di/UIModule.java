/*
 * Supplies three ShowError implementations, told apart by the names "toast", "dialog" and "empty".
 * Each is built once in the constructor, so every injection from the same module object returns
 * the same instance; the toast and dialog versions hold the context passed in, while the empty one
 * is built without it.
 */
package com.valteno.flashfood.global.di;

import android.content.Context;

import com.valteno.flashfood.ui.view.ShowError;
import com.valteno.flashfood.ui.view.ShowErrorDialogImpl;
import com.valteno.flashfood.ui.view.ShowErrorEmptyImpl;
import com.valteno.flashfood.ui.view.ShowErrorToastImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class UIModule {

    Context context;

    ShowError showErrorToast;
    ShowError showErrorDialog;
    ShowError showErrorEmpty;

    public UIModule(Context context) {
        this.context = context;
        this.showErrorToast = new ShowErrorToastImpl(context);
        this.showErrorDialog = new ShowErrorDialogImpl(context);
        this.showErrorEmpty = new ShowErrorEmptyImpl();
    }

    @Provides @Named("toast")
    ShowError provideShowErrorT() {
        return showErrorToast;
    }

    @Provides @Named("dialog")
    ShowError provideShowErrorD() {
        return showErrorDialog;
    }

    @Provides @Named("empty")
    ShowError provideShowErrorE() {
        return showErrorEmpty;
    }
}
