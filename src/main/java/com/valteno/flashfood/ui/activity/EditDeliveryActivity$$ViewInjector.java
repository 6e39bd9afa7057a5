/*
 * Binds the edit-delivery layout's views to an EditDeliveryActivity's fields and wires two click
 * handlers, after the base injector has bound its own views. inject looks up each id with
 * findRequiredView, casts the view to the field's widget type with castView, and stores it on the
 * target. For the background and the send button it also attaches a click listener that calls back
 * into the activity. reset first lets the base class clear its fields, then nulls the same
 * thirteen fields that inject set, so both methods must be kept in step when a view is added or
 * removed.
 */
package com.valteno.flashfood.ui.activity;

import butterknife.ButterKnife;

import com.valteno.flashfood.R;

/**
 * A class calling methods to inject the target with views and resources.
 */
public class EditDeliveryActivity$$ViewInjector<T extends com.valteno.flashfood.ui.activity.EditDeliveryActivity> extends BaseActivity$$ViewInjector<T> {
  /**
   * The base injector runs first, so views declared higher in the class hierarchy are bound before
   * this layout's own.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);
    android.view.View view;
    // The description string names the field and the method, so a failed lookup can say which
    // binding has no view; root stays a plain View and needs no cast.
    view = (android.view.View) finder.findRequiredView(source, R.id.edit_delivery_root, "field 'root' and method 'onClickRoot'");
    target.root = (android.view.View) view;
    // The same view object gets the listener, which drops rapid repeat clicks before it forwards a
    // tap to onClickRoot.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickRoot();
        }
      });
    view = (android.view.View) finder.findRequiredView(source, R.id.edit_delivery_et_address, "field 'etAddress'");
    // castView checks that the found view really is an EditText, and names the field in the
    // failure if it is not.
    target.etAddress = (android.widget.EditText) finder.castView(view, R.id.edit_delivery_et_address, "field 'etAddress'");
    view = (android.view.View) finder.findRequiredView(source, R.id.edit_delivery_et_amount, "field 'etAmount'");
    target.etAmount = (android.widget.EditText) finder.castView(view, R.id.edit_delivery_et_amount, "field 'etAmount'");
    view = (android.view.View) finder.findRequiredView(source, R.id.edit_delivery_et_time, "field 'etTime'");
    target.etTime = (android.widget.EditText) finder.castView(view, R.id.edit_delivery_et_time, "field 'etTime'");
    view = (android.view.View) finder.findRequiredView(source, R.id.edit_delivery_et_annotations, "field 'etAnnotations'");
    target.etAnnotations = (android.widget.EditText) finder.castView(view, R.id.edit_delivery_et_annotations, "field 'etAnnotations'");
    view = (android.view.View) finder.findRequiredView(source, R.id.edit_delivery_tv_provider, "field 'txtProvider'");
    target.txtProvider = (android.widget.TextView) finder.castView(view, R.id.edit_delivery_tv_provider, "field 'txtProvider'");
    // The radio group and its three buttons are bound separately, because the activity reads each
    // button's checked state on its own.
    view = (android.view.View) finder.findRequiredView(source, R.id.edit_delivery_radioGroup, "field 'radioGroup'");
    target.radioGroup = (android.widget.RadioGroup) finder.castView(view, R.id.edit_delivery_radioGroup, "field 'radioGroup'");
    view = (android.view.View) finder.findRequiredView(source, R.id.edit_delivery_radioButton1, "field 'radioButton1'");
    target.radioButton1 = (android.widget.RadioButton) finder.castView(view, R.id.edit_delivery_radioButton1, "field 'radioButton1'");
    view = (android.view.View) finder.findRequiredView(source, R.id.edit_delivery_radioButton2, "field 'radioButton2'");
    target.radioButton2 = (android.widget.RadioButton) finder.castView(view, R.id.edit_delivery_radioButton2, "field 'radioButton2'");
    view = (android.view.View) finder.findRequiredView(source, R.id.edit_delivery_radioButton3, "field 'radioButton3'");
    target.radioButton3 = (android.widget.RadioButton) finder.castView(view, R.id.edit_delivery_radioButton3, "field 'radioButton3'");
    view = (android.view.View) finder.findRequiredView(source, R.id.edit_delivery_et_telephone, "field 'etTelephone'");
    target.etTelephone = (android.widget.EditText) finder.castView(view, R.id.edit_delivery_et_telephone, "field 'etTelephone'");
    view = (android.view.View) finder.findRequiredView(source, R.id.edit_delivery_et_zipCode, "field 'etZipCode'");
    target.etZipCode = (android.widget.EditText) finder.castView(view, R.id.edit_delivery_et_zipCode, "field 'etZipCode'");
    // The send button is bound and also gets the listener that starts the edit request, so one
    // lookup serves both.
    view = (android.view.View) finder.findRequiredView(source, R.id.edit_delivery_btn_send, "field 'btnEdit' and method 'onClickRequest'");
    target.btnEdit = (android.widget.ImageButton) finder.castView(view, R.id.edit_delivery_btn_send, "field 'btnEdit'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickRequest();
        }
      });
  }

  /**
   * Only the fields are cleared here; the listeners set in inject stay on their views.
   */
  @Override public void reset(T target) {
    super.reset(target);

    target.root = null;
    target.etAddress = null;
    target.etAmount = null;
    target.etTime = null;
    target.etAnnotations = null;
    target.txtProvider = null;
    target.radioGroup = null;
    target.radioButton1 = null;
    target.radioButton2 = null;
    target.radioButton3 = null;
    target.etTelephone = null;
    target.etZipCode = null;
    target.btnEdit = null;
  }
}
