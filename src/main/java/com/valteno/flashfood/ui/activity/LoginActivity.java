/*
 * Base login screen: it collects a username and password, checks that both are non-empty, and
 * hands off to a subclass's requestLogin while the submit button shows a loading state. onCreate
 * creates the error dialog and the GCM registration helper directly and clears the form; a tap on
 * the root view hides the keyboard. Subclasses supply requestLogin and may override the protected
 * helpers, for instance fillDefaultUser to prefill credentials.
 */
package com.valteno.flashfood.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;

import com.valteno.flashfood.R;
import com.valteno.flashfood.global.gcm.GCMRegister;
import com.valteno.flashfood.global.gcm.GCMRegisterInteractor;
import com.valteno.flashfood.global.model.User;
import com.valteno.flashfood.global.util.UIUtils;
import com.valteno.flashfood.interactor.impl.MainThreadImpl;
import com.valteno.flashfood.interactor.impl.ThreadExecutor;
import com.valteno.flashfood.ui.view.ProgressButtonView;
import com.valteno.flashfood.ui.view.ShowError;
import com.valteno.flashfood.ui.view.ShowErrorDialogImpl;

public abstract class LoginActivity extends BaseActivity {

    @InjectView(R.id.login_pbtn_submit)
    ProgressButtonView btnSubmit;

    @InjectView(R.id.login_et_user)
    EditText etUsername;

    @InjectView(R.id.login_et_password)
    EditText etPassword;

    @InjectView(R.id.login_root)
    View root;

    public static final int REQUEST_CODE_LOGIN = 1001;

    ShowError showError;
    GCMRegister gcm;

    @OnClick(R.id.login_root)
    public void onClickRoot(View v) {
        handleRootClick(v);
    }

    @OnClick(R.id.login_pbtn_submit)
    public void onClickLogin() {
        handleLoginClick();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showError = new ShowErrorDialogImpl(this);
        gcm = new GCMRegisterInteractor(this, new ThreadExecutor(), new MainThreadImpl());
        // btnSubmit is used right after super.onCreate, so the views must already be bound by the
        // time it returns.
        btnSubmit.setText(R.string.log_in);
        fillDefaultUser();
    }

    protected void fillDefaultUser() {
        etUsername.setText("");
        etPassword.setText("");
    }

    protected User generateUserWithFormData() {
        User u = new User();
        // Both values are trimmed, so " bob " is sent as "bob", matching the trimmed checks in
        // getErrors.
        u.setUsername(this.etUsername.getText().toString().trim());
        u.setPassword(this.etPassword.getText().toString().trim());
        return u;
    }

    protected void handleRootClick(View v) {
        UIUtils.hideSoftKeyboard(this, v);
        UIUtils.regenerateEditText(etUsername);
        UIUtils.regenerateEditText(etPassword);
    }

    private void handleLoginClick() {
        if (validateFields()) {
            // The button stays in its loading state until hideLoading is called; of the methods
            // here, only simulateLogin calls it.
            showLoading();
            requestLogin();
        } else {
            showError.showError(getErrors());
        }
    }

    protected void simulateLogin() {
        // Posting through etUsername runs the callback on the main thread after 800 ms; it ends
        // the loading state and closes with RESULT_OK without contacting any server.
        etUsername.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                setResult(RESULT_OK);
                finish();
            }
        }, 800);
    }

    protected abstract void requestLogin();

    protected boolean validateFields() {
        return getErrors().isEmpty();
    }

    protected String getErrors() {
        // Adds one newline-terminated message per empty field, so an empty result means valid;
        // with both fields blank, the username message comes first.
        StringBuilder errors = new StringBuilder();

        if (etUsername.getText().toString().trim().isEmpty()) {
            errors.append(getString(R.string.login_empty_error)).append("\n");
        }

        if (etPassword.getText().toString().trim().isEmpty()) {
            errors.append(getString(R.string.password_empty_error)).append("\n");
        }

        return errors.toString();
    }

    public void showLoading() {
        btnSubmit.showLoading();
    }

    public void hideLoading() {
        btnSubmit.hideLoading();
    }
}
