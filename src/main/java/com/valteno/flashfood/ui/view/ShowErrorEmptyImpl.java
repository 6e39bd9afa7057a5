/*
 * Silent ShowError that discards every message, for places where no feedback should appear.
 */
package com.valteno.flashfood.ui.view;

public class ShowErrorEmptyImpl implements ShowError {
    @Override
    public void showError(String msg) {

    }
}
