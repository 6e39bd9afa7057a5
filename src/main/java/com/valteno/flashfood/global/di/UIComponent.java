/*
 * Dagger component that injects five UI activities, drawing data sources from MainModule and error
 * displays from UIModule. It lists RootComponent as a dependency, but since RootComponent declares
 * only inject methods, bindings here come from the two modules, and shared instances are per
 * MainModule object supplied.
 */
package com.valteno.flashfood.global.di;

import com.valteno.flashfood.ui.activity.DeliveriesHistoryActivity;
import com.valteno.flashfood.ui.activity.EditDeliveryActivity;
import com.valteno.flashfood.ui.activity.EditProfileActivity;
import com.valteno.flashfood.ui.activity.IncomingDeliveryActivity;
import com.valteno.flashfood.ui.activity.MainActivity;

import dagger.Component;

@Component (dependencies = RootComponent.class ,modules = {MainModule.class, UIModule.class})
public interface UIComponent {

    void inject(DeliveriesHistoryActivity activity);

    void inject(EditDeliveryActivity activity);

    void inject(EditProfileActivity activity);

    void inject(IncomingDeliveryActivity activity);

    void inject(MainActivity activity);
}
