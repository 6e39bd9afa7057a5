/*
 * Binds the optional header widgets of a BaseActivity from a view source into the activity's
 * fields and wires their click handlers, and reset clears those fields again. Each lookup
 * tolerates the widget being absent from the layout, so a screen may include any subset of logout,
 * logo, back and title.
 */
package com.valteno.flashfood.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteno.flashfood.R;

public class BaseActivity$$ViewInjector<T extends BaseActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.header_btn_logout, null);
    target.btnLogout = finder.castView(view, R.id.header_btn_logout, "field 'btnLogout'");
    // Only a widget found in the layout gets a listener. The debouncing listener forwards the
    // click to the activity's logout handler.
    if (view != null) {
      view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onClickLogout(p0);
          }
        });
    }
    view = finder.findOptionalView(source, R.id.header_logo, null);
    target.btnLogo = finder.castView(view, R.id.header_logo, "field 'btnLogo'");
    view = finder.findOptionalView(source, R.id.header_btn_back, null);
    target.btnBack = finder.castView(view, R.id.header_btn_back, "field 'btnBack'");
    if (view != null) {
      view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onClickBack();
          }
        });
    }
    view = finder.findOptionalView(source, R.id.header_tv_title, null);
    target.txtHeader = finder.castView(view, R.id.header_tv_title, "field 'txtHeader'");
  }

  /**
   * Drops all four widget references so the activity holds none after unbinding.
   */
  @Override public void reset(T target) {
    target.btnLogout = null;
    target.btnLogo = null;
    target.btnBack = null;
    target.txtHeader = null;
  }
}
