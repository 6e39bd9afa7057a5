/*
 * Binds the generic recycler layout's RecyclerView into a GenericRecyclerActivity after the
 * parent's bindings and nulls it on reset; a missing or wrongly typed view fails with a message
 * naming field 'recyclerView'.
 */
package com.valteno.flashfood.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.valteno.flashfood.R;

public class GenericRecyclerActivity$$ViewInjector<T extends com.valteno.flashfood.ui.activity.GenericRecyclerActivity> extends com.valteno.flashfood.ui.activity.BaseActivity$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.generic_recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.generic_recyclerView, "field 'recyclerView'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.recyclerView = null;
  }
}
