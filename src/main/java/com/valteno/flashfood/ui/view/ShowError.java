package com.valteno.flashfood.ui.view;

/**
 * Contract for reporting an error message; each implementation decides how, or whether, the
 * message appears.
 */
public interface ShowError {
    void showError(String msg);
}
