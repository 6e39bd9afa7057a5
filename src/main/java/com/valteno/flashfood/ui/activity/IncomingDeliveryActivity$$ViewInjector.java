/*
 * Binds the incoming-delivery screen's widgets to an IncomingDeliveryActivity and wires up its
 * three click handlers, then clears those widget fields again on reset. inject first runs the base
 * class's binding. It then looks up each view by id through the Butter Knife finder and either
 * casts the view into the matching field or attaches a listener that forwards to the activity's
 * onClick method. reset must mirror inject: any field bound here but not nulled there keeps a view
 * reference after unbinding.
 */
package com.valteno.flashfood.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteno.flashfood.R;

public class IncomingDeliveryActivity$$ViewInjector<T extends IncomingDeliveryActivity> extends BaseActivity$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id, so a missing
    // view shows up at bind time rather than as a null field later.
    view = finder.findRequiredView(source, R.id.incoming_delivery_tv_address, "field 'txtAddress'");
    target.txtAddress = finder.castView(view, R.id.incoming_delivery_tv_address, "field 'txtAddress'");
    view = finder.findRequiredView(source, R.id.incoming_delivery_tv_amount, "field 'txtAmount'");
    target.txtAmount = finder.castView(view, R.id.incoming_delivery_tv_amount, "field 'txtAmount'");
    view = finder.findRequiredView(source, R.id.incoming_delivery_tv_telephone, "field 'txtTelephone'");
    target.txtTelephone = finder.castView(view, R.id.incoming_delivery_tv_telephone, "field 'txtTelephone'");
    view = finder.findRequiredView(source, R.id.incoming_delivery_tv_restaurant, "field 'txtName'");
    target.txtName = finder.castView(view, R.id.incoming_delivery_tv_restaurant, "field 'txtName'");
    view = finder.findRequiredView(source, R.id.incoming_delivery_tv_annotations, "field 'txtAnnotations'");
    target.txtAnnotations = finder.castView(view, R.id.incoming_delivery_tv_annotations, "field 'txtAnnotations'");
    view = finder.findRequiredView(source, R.id.incoming_delivery_et_time, "field 'etTime'");
    target.etTime = finder.castView(view, R.id.incoming_delivery_et_time, "field 'etTime'");
    view = finder.findRequiredView(source, R.id.incoming_delivery_iv_logo, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.incoming_delivery_iv_logo, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.incoming_delivery_root, "method 'onClickRoot'");
    // DebouncingOnClickListener ignores repeat clicks that arrive before the main thread has
    // handled the first, so a fast double tap reaches onClickRoot once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickRoot(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.incoming_delivery_btn_accept, "method 'onClickAccept'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickAccept(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.incoming_delivery_btn_reject, "method 'onClickReject'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickReject(p0);
        }
      });
  }

  /**
   * Only the seven view fields are cleared; the click listeners set in inject stay attached to
   * their views.
   */
  @Override public void reset(T target) {
    super.reset(target);

    target.txtAddress = null;
    target.txtAmount = null;
    target.txtTelephone = null;
    target.txtName = null;
    target.txtAnnotations = null;
    target.etTime = null;
    target.imageView = null;
  }
}
