/*
 * Binds MainActivity's views and click handlers from the view hierarchy passed as source, after
 * the parent binding has run. inject looks up each id, stores the four button and pager fields on
 * the target, and attaches listeners that forward taps to the target's handler methods. reset
 * nulls the same four fields again.
 */
package com.valteno.flashfood.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteno.flashfood.R;

public class MainActivity$$ViewInjector<T extends com.valteno.flashfood.ui.activity.MainActivity> extends BaseActivity$$ViewInjector<T> {
  @Override @SuppressWarnings("unchecked")
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binding runs first, so inherited fields are set before this class adds its own.
    super.inject(finder, target, source);

    View view;
    // Every id is fetched as a required view, so a layout without it fails here instead of leaving
    // a null field. The description string names the field and method for that failure message.
    view = finder.findRequiredView(source, R.id.employee_btn_available, "field 'btnAvailable' and method 'onClickLogo'");
    target.btnAvailable = finder.castView(view, R.id.employee_btn_available, "field 'btnAvailable'");
    // The debouncing listener suppresses rapid repeat clicks, so a double tap on the logo does not
    // run the handler twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickLogo();
        }
      });
    view = finder.findRequiredView(source, R.id.employee_view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.employee_view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.employee_btn_next_delivery, "field 'btnNextDelivery' and method 'onClickNextDelivery'");
    target.btnNextDelivery = finder.castView(view, R.id.employee_btn_next_delivery, "field 'btnNextDelivery'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickNextDelivery(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.employee_btn_previous_delivery, "field 'btnPreviousDelivery' and method 'onClickPreviousDelivery'");
    target.btnPreviousDelivery = finder.castView(view, R.id.employee_btn_previous_delivery, "field 'btnPreviousDelivery'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickPreviousDelivery(
            p0
          );
        }
      });
    // The edit-profile button has no field on the target. Only its click and long-click handlers
    // are bound, so reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.employee_btn_edit_profile, "method 'onClickEditProfile' and method 'onLongClickEditProfile'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickEditProfile(
          );
        }
      });
    // Long clicks are not debounced. The boolean returned by the target tells Android whether the
    // long click was consumed, and the target returns true, so no ordinary click follows.
    view.setOnLongClickListener(
      new View.OnLongClickListener() {
        @Override public boolean onLongClick(
          View p0
        ) {
          return target.onLongClickEditProfile(
          );
        }
      });
    view = finder.findRequiredView(source, R.id.employee_btn_deliveries_history, "method 'onClickHistory'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickHistory(
          );
        }
      });
  }

  /**
   * Clears only the four view fields set in inject. The listeners stay attached to the views
   * themselves.
   */
  @Override public void reset(T target) {
    super.reset(target);
    target.btnAvailable = null;
    target.viewPager = null;
    target.btnNextDelivery = null;
    target.btnPreviousDelivery = null;
  }
}
