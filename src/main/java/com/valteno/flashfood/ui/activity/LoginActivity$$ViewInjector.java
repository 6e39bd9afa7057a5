/*
 * Binds LoginActivity's submit button, two text fields and root view, and routes clicks on the
 * button and on the root to onClickLogin and onClickRoot; reset clears the four fields again.
 */
package com.valteno.flashfood.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteno.flashfood.R;
import com.valteno.flashfood.ui.view.ProgressButtonView;

public class LoginActivity$$ViewInjector<T extends LoginActivity> extends BaseActivity$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // The submit view serves as both the btnSubmit field and the click source, so one lookup
    // covers both, and the description names both for the missing-view error.
    view = finder.findRequiredView(source, R.id.login_pbtn_submit, "field 'btnSubmit' and method 'onClickLogin'");
    target.btnSubmit = finder.castView(view, R.id.login_pbtn_submit, "field 'btnSubmit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickLogin();
        }
      });
    view = finder.findRequiredView(source, R.id.login_et_user, "field 'etUsername'");
    target.etUsername = finder.castView(view, R.id.login_et_user, "field 'etUsername'");
    view = finder.findRequiredView(source, R.id.login_et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.login_et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.login_root, "field 'root' and method 'onClickRoot'");
    // root is stored as a plain View, so no cast is needed before the listener is attached.
    target.root = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickRoot(p0);
        }
      });
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.btnSubmit = null;
    target.etUsername = null;
    target.etPassword = null;
    target.root = null;
  }
}
