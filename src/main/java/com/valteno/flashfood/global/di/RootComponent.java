/*
 * Dagger component over MainModule that injects the application and the employee login screen; it
 * declares no provision methods.
 */
package com.valteno.flashfood.global.di;

import com.valteno.flashfood.global.FlashFoodApplication;
import com.valteno.flashfood.ui.activity.EmployeeLoginActivity;

import dagger.Component;

@Component (modules = MainModule.class)
public interface RootComponent {

    void inject(FlashFoodApplication application);

    void inject(EmployeeLoginActivity activity);
}
