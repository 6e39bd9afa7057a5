/*
 * Abstract screen base that inflates the subclass layout, binds the shared header widgets and
 * shows either a back button or a logo in the header. Subclasses supply the layout id and may
 * override the visibility flags and the showLogin hook. Logging out deletes the stored user, runs
 * that hook, then closes the screen.
 */
package com.valteno.flashfood.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import com.valteno.flashfood.R;
import com.valteno.flashfood.datasource.DeleteLoggedUser;
import com.valteno.flashfood.datasource.sharedpreference.GetLoggedUserSharedPrefImpl;

public abstract class BaseActivity extends Activity {

    @Optional
    @InjectView(R.id.header_tv_title)
    TextView txtHeader;

    @Optional
    @InjectView(R.id.header_btn_logout)
    ImageButton btnLogout;

    @Optional
    @InjectView(R.id.header_logo)
    ImageButton btnLogo;

    @Optional
    @InjectView(R.id.header_btn_back)
    ImageButton btnBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before injection, since binding looks up the header widgets
        // in it.
        setContentView(getLayoutId());

        ButterKnife.inject(this);

        // Runs after injection so the fields are bound. Widgets missing from the layout stay null
        // and are skipped.
        setWidgetVisibility(btnBack, isBackVisible());
        setWidgetVisibility(btnLogo, isLogoVisible());
    }

    public boolean isBackVisible() {
        return false;
    }

    public boolean isLogoVisible() {
        return true;
    }

    @Optional
    @OnClick(R.id.header_btn_logout)
    public void onClickLogout(View v) {
        logout();
        showLogin();
        finish();
    }

    /**
     * Hook called during logout before finish. It does nothing unless overridden.
     */
    public void showLogin(){};

    @Optional
    @OnClick(R.id.header_btn_back)
    public void onClickBack() {
        finish();
    }

    /**
     * Needs a layout with the title widget, as txtHeader is used without a null check.
     */
    public void setHeaderTitle(String title) {
        txtHeader.setText(title);
    }

    public void setHeaderTitle(int resourceId) {
        txtHeader.setText(resourceId);
    }

    /*
     * Inner methods
     * -------------
     */

    /**
     * Shows or hides a header widget, if it exists in the layout.
     */
    private void setWidgetVisibility(final View widget, boolean visibility) {
        if (widget != null) {
            // INVISIBLE rather than GONE keeps the hidden widget's space in the header.
            widget.setVisibility(visibility ? View.VISIBLE : View.INVISIBLE);
        }
    }

    protected void logout(){
        DeleteLoggedUser deleteLoggedUser=new GetLoggedUserSharedPrefImpl(getApplicationContext());
        deleteLoggedUser.deleteLoggedUser();
    }

    /**
     * Layout resource used as the content view.
     */
    public abstract int getLayoutId();

}
