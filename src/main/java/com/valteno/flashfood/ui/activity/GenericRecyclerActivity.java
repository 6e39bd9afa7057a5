/*
 * Base for screens that show ListEntity items in a RecyclerView. It works like the ListView
 * version, with an RVRendererAdapter over an initially empty list, rows from
 * ListEntityRendererBuilder, and showData to replace the contents. A subclass can override
 * getRecyclerViewLayoutManager to change how rows are laid out.
 */
package com.valteno.flashfood.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import butterknife.InjectView;

import com.valteno.flashfood.R;
import com.valteno.flashfood.ui.renderer.ListEntityRenderer;
import com.valteno.flashfood.ui.renderer.builder.ListEntityRendererBuilder;
import com.valteno.flashfood.ui.renderer.model.ListEntity;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class GenericRecyclerActivity<T extends ListEntity>
    extends BackNavigationActivity {

  @InjectView(R.id.generic_recyclerView) RecyclerView recyclerView;
  protected abstract void getDataForList();
  protected abstract ListEntityRenderer.OnRowClicked getListener();
  RVRendererAdapter<ListEntity> adapter;

  @Override public int getLayoutId() {
    return R.layout.activity_generic_recycler;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getListener is called during onCreate, so the subclass must be able to return its row-click
    // handler by then.
    adapter = new RVRendererAdapter<ListEntity>(LayoutInflater.from(this),
        new ListEntityRendererBuilder(this, getListener()),
        new ListAdapteeCollection<ListEntity>(new ArrayList<ListEntity>()));
    recyclerView.setAdapter(adapter);
    // The layout manager comes from an overridable hook, so a subclass can swap in another manager
    // without touching onCreate.
    recyclerView.setLayoutManager(getRecyclerViewLayoutManager());
  }

  protected RecyclerView.LayoutManager getRecyclerViewLayoutManager() {
    // By default the rows form a vertical, single-column list.
    return new LinearLayoutManager(this);
  }

  protected void showData(List<T> dataList) {
    // Clearing first means each call shows exactly the given items; a null list throws when the
    // loop starts.
    adapter.clear();
    for (T data : dataList) {
      adapter.add(data);
    }
    adapter.notifyDataSetChanged();
  }
}
