/*
 * Binds DeliveryRenderer's row views and click handlers when ButterKnife injects it with a row's
 * root view, as ListEntityRenderer.setUpView does. inject looks up each view ID in source, casts
 * it into the matching package-private field of the target, and wires the edit button and the row
 * root to the target's click methods. reset drops the field references again.
 */
package com.valteno.flashfood.ui.renderer;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteno.flashfood.R;

public class DeliveryRenderer$$ViewInjector<T extends com.valteno.flashfood.ui.renderer.DeliveryRenderer> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field when the ID is missing from
        // the inflated layout, so the layout and these IDs must stay in step.
        view = finder.findRequiredView(source, R.id.delivery_tv_date, "field 'date'");
        target.date = finder.castView(view, R.id.delivery_tv_date, "field 'date'");
        view = finder.findRequiredView(source, R.id.delivery_tv_time, "field 'time'");
        target.time = finder.castView(view, R.id.delivery_tv_time, "field 'time'");
        view = finder.findRequiredView(source, R.id.delivery_tv_title, "field 'title'");
        target.title = finder.castView(view, R.id.delivery_tv_title, "field 'title'");
        view = finder.findRequiredView(source, R.id.delivery_tv_address, "field 'address'");
        target.address = finder.castView(view, R.id.delivery_tv_address, "field 'address'");
        view = finder.findRequiredView(source, R.id.delivery_tv_price, "field 'price'");
        target.price = finder.castView(view, R.id.delivery_tv_price, "field 'price'");
        view = finder.findRequiredView(source, R.id.delivery_tv_employee_response, "field 'employeeResponse'");
        target.employeeResponse = finder.castView(view, R.id.delivery_tv_employee_response, "field 'employeeResponse'");
        // The edit button is both stored in a field and given a click listener, so the description
        // names both bindings.
        view = finder.findRequiredView(source, R.id.delivery_btn_edit, "field 'btnEdit' and method 'onClickEditButton'");
        target.btnEdit = finder.castView(view, R.id.delivery_btn_edit, "field 'btnEdit'");
        // DebouncingOnClickListener ignores further clicks until the main thread has run the
        // re-enable posted by the first one, so a quick double tap calls onClickEditButton once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEditButton(p0);
            }
        });
        // The root is bound only for its click handler, so it has no field and reset has nothing
        // to clear for it.
        view = finder.findRequiredView(source, R.id.delivery_root, "method 'onClickRoot'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRoot(p0);
            }
        });
    }

    @Override
    public void reset(T target) {
        // reset nulls the field references but leaves the click listeners set on the views.
        target.date = null;
        target.time = null;
        target.title = null;
        target.address = null;
        target.price = null;
        target.employeeResponse = null;
        target.btnEdit = null;
    }

}
