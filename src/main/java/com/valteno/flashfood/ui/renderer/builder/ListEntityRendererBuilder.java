/*
 * Registers one prototype renderer per row type, all sharing the click listener, and maps each
 * ListEntity to the renderer class to use by its runtime type.
 */
package com.valteno.flashfood.ui.renderer.builder;

import android.content.Context;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;
import com.valteno.flashfood.ui.renderer.DeliveryRenderer;
import com.valteno.flashfood.ui.renderer.EmployeeDeliveryRenderer;
import com.valteno.flashfood.ui.renderer.EmployeeRenderer;
import com.valteno.flashfood.ui.renderer.ListEntityRenderer;
import com.valteno.flashfood.ui.renderer.model.EmployeeDeliveryListEntity;
import com.valteno.flashfood.ui.renderer.model.ListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the row renderer for each kind of list entity; every renderer reports clicks to the
 * given listener.
 */
public class ListEntityRendererBuilder extends RendererBuilder<ListEntity> {

    public ListEntityRendererBuilder(Context context, ListEntityRenderer.OnRowClicked listener) {
        List<Renderer<ListEntity>> prototypes = new ArrayList<>();
        prototypes.add(new DeliveryRenderer(context, listener));
        prototypes.add(new EmployeeDeliveryRenderer(context, listener));
        prototypes.add(new EmployeeRenderer(context, listener));
        // The classes returned by getPrototypeClass must match these prototypes' classes, because
        // the builder looks up prototypes by class.
        setPrototypes(prototypes);
    }

    @Override
    protected Class getPrototypeClass(ListEntity content) {
        if (content instanceof EmployeeDeliveryListEntity) {
            return EmployeeDeliveryRenderer.class;
        }
        if (content instanceof EmployeeListEntity) {
            return EmployeeRenderer.class;
        }
        // Any entity that is neither an EmployeeDeliveryListEntity nor an EmployeeListEntity falls
        // through to here, so a new ListEntity subclass renders as a delivery unless a check is
        // added above.
        return DeliveryRenderer.class;
    }
}
