/*
 * Base for list row renderers built on the Renderers library's Renderer over ListEntity:
 * subclasses inflate a layout and render the current content, while setUpView binds their
 * annotated views with ButterKnife. Row clicks go to the OnRowClicked listener held here.
 */
package com.valteno.flashfood.ui.renderer;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import com.valteno.flashfood.ui.renderer.model.ListEntity;
import com.pedrogomez.renderers.Renderer;

public abstract class ListEntityRenderer extends Renderer<ListEntity> {
    protected Context mContext;
    /**
     * EmptyListener is only the field's initial value; the constructor replaces it with its
     * argument, and setListener keeps the current listener when passed null.
     */
    protected OnRowClicked listener = new EmptyListener();

    protected ListEntityRenderer(Context ctx, OnRowClicked onRowClicked) {
        mContext = ctx;
        this.listener = onRowClicked;
    }

    @Override
    protected void setUpView(View rootView) {
        // Fills the subclass's @InjectView fields and click bindings; render reads those fields,
        // so this must run first.
        ButterKnife.inject(this, rootView);
    }

    @Override
    public abstract void render();


    public void setListener(OnRowClicked listener) {
        if (listener != null) {
            this.listener = listener;
        }
    }

    /**
     * Every callback receives the row's ListEntity, so one listener can serve rows of different
     * kinds.
     */
    public interface OnRowClicked {
        void onRowBackgroundClicked(ListEntity entity);
        void onThumbnailClicked(ListEntity entity);
        void onWidget2Clicked(ListEntity entity);
        void onWidget3Clicked(ListEntity entity);
        void onWidget4Clicked(ListEntity entity);
        void onWidget5Clicked(ListEntity entity);
    }

    /**
     * Every callback does nothing.
     */
    public static class EmptyListener implements OnRowClicked {
        public void onRowBackgroundClicked(ListEntity entity){};
        public void onThumbnailClicked(ListEntity entity){};
        public void onWidget2Clicked(ListEntity entity){};
        public void onWidget3Clicked(ListEntity entity){};
        public void onWidget4Clicked(ListEntity entity){};
        public void onWidget5Clicked(ListEntity entity){};
    }

}
