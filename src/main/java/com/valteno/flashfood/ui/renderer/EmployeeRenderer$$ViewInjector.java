/*
 * Binds EmployeeRenderer's thumbnail, title, subtitle and distance views from a row's root view
 * when ButterKnife injects it, and wires the thumbnail and the row root to the target's
 * no-argument click methods. reset releases the four view fields.
 */
package com.valteno.flashfood.ui.renderer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteno.flashfood.R;

public class EmployeeRenderer$$ViewInjector<T extends com.valteno.flashfood.ui.renderer.EmployeeRenderer> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Once the thumbnail has a click listener it becomes clickable, so a tap on it is consumed
        // there and does not also fire the root's listener.
        view = finder.findRequiredView(source, R.id.employee_iv_thumbnail, "field 'thumbnail' and method 'onClickThumbnail'");
        target.thumbnail = finder.castView(view, R.id.employee_iv_thumbnail, "field 'thumbnail'");
        // The debouncing listener ignores repeat taps until the re-enable posted by the first tap
        // has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickThumbnail();
            }
        });
        view = finder.findRequiredView(source, R.id.employee_tv_title, "field 'title'");
        target.title = finder.castView(view, R.id.employee_tv_title, "field 'title'");
        view = finder.findRequiredView(source, R.id.employee_tv_subtitle, "field 'subtitle'");
        target.subtitle = finder.castView(view, R.id.employee_tv_subtitle, "field 'subtitle'");
        view = finder.findRequiredView(source, R.id.employee_tv_distance, "field 'distance'");
        target.distance = finder.castView(view, R.id.employee_tv_distance, "field 'distance'");
        // The root is bound for its click only, so it has no field to clear in reset.
        view = finder.findRequiredView(source, R.id.employee_root, "method 'onClickRoot'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRoot();
            }
        });
    }

    @Override
    public void reset(T target) {
        target.thumbnail = null;
        target.title = null;
        target.subtitle = null;
        target.distance = null;
    }

}
