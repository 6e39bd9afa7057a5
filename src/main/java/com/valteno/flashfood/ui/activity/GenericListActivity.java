/*
 * Base for screens that show ListEntity items in a ListView. onCreate builds a RendererAdapter
 * over an empty list, with rows built by ListEntityRendererBuilder using the subclass's row-click
 * listener. showData then replaces the adapter's contents.
 */
package com.valteno.flashfood.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ListView;

import butterknife.InjectView;

import com.valteno.flashfood.R;
import com.valteno.flashfood.ui.renderer.ListEntityRenderer;
import com.valteno.flashfood.ui.renderer.builder.ListEntityRendererBuilder;
import com.valteno.flashfood.ui.renderer.model.ListEntity;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RendererAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class GenericListActivity<T extends ListEntity> extends BackNavigationActivity {

  @InjectView(R.id.generic_listView) ListView listView;

  protected abstract void getDataForList();

  protected abstract ListEntityRenderer.OnRowClicked getListener();

  RendererAdapter<ListEntity> adapter;

  @Override public int getLayoutId() {
    return R.layout.activity_generic_list;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getListener is called here, during onCreate, so a subclass must be able to supply it at that
    // point.
    adapter = new RendererAdapter<ListEntity>(LayoutInflater.from(this),
        new ListEntityRendererBuilder(this, getListener()),
        new ListAdapteeCollection<ListEntity>(new ArrayList<ListEntity>()));
    listView.setAdapter(adapter);
  }

  protected void showData(List<T> dataList) {
    // The list is cleared first, so showData replaces the items rather than appending; an empty
    // list leaves the view empty.
    adapter.clear();
    for (T data : dataList) {
      adapter.add(data);
    }
    adapter.notifyDataSetChanged();
  }
}
