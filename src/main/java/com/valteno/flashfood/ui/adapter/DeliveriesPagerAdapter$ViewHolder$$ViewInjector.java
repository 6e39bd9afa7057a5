/*
 * Binds the views of one delivery page to a DeliveriesPagerAdapter.ViewHolder. inject looks up
 * each id in the source and assigns the view to the matching holder field, and reset clears those
 * fields again. Every lookup uses findOptionalView, so an id missing from the layout leaves its
 * field null instead of failing.
 */
package com.valteno.flashfood.ui.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valteno.flashfood.R;

public class DeliveriesPagerAdapter$ViewHolder$$ViewInjector<T extends DeliveriesPagerAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The null description marks the lookup as optional. The field-name string passed to castView
    // appears in ButterKnife's error message if the found view is not of the field's declared
    // type.
    view = finder.findOptionalView(source, R.id.delivery_tv_title, null);
    target.title = finder.castView(view, R.id.delivery_tv_title, "field 'title'");
    view = finder.findOptionalView(source, R.id.delivery_tv_address, null);
    target.address = finder.castView(view, R.id.delivery_tv_address, "field 'address'");
    view = finder.findOptionalView(source, R.id.delivery_tv_zip, null);
    target.zipCode = finder.castView(view, R.id.delivery_tv_zip, "field 'zipCode'");
    view = finder.findOptionalView(source, R.id.delivery_tv_amount, null);
    target.amount = finder.castView(view, R.id.delivery_tv_amount, "field 'amount'");
    view = finder.findOptionalView(source, R.id.delivery_tv_telephone, null);
    target.telephone = finder.castView(view, R.id.delivery_tv_telephone, "field 'telephone'");
    view = finder.findOptionalView(source, R.id.delivery_tv_annotations, null);
    target.annotations = finder.castView(view, R.id.delivery_tv_annotations, "field 'annotations'");
    view = finder.findOptionalView(source, R.id.delivery_tv_delivery_time, null);
    target.time = finder.castView(view, R.id.delivery_tv_delivery_time, "field 'time'");
    view = finder.findOptionalView(source, R.id.delivery_btn_edit, null);
    target.btnEdit = finder.castView(view, R.id.delivery_btn_edit, "field 'btnEdit'");
  }

  /**
   * Drops all eight view references so the holder no longer keeps the page's views.
   */
  @Override public void reset(T target) {
    target.title = null;
    target.address = null;
    target.zipCode = null;
    target.amount = null;
    target.telephone = null;
    target.annotations = null;
    target.time = null;
    target.btnEdit = null;
  }
}
