package com.valteno.flashfood.ui.activity;

/**
 * Use this base class to have a back navigation button in the header instead of the logo.
 */
public abstract class BackNavigationActivity extends BaseActivity {

    /**
     * Swaps the header logo for a back button; BaseActivity.onCreate reads both flags.
     */
    @Override
    public boolean isBackVisible() {
        return true;
    }

    @Override
    public boolean isLogoVisible() {
        return false;
    }
}
