/*
 * Sets up the app process once: it initializes DBFlow with the application context, then builds
 * the Dagger root component from a MainModule that wraps this application, and exposes both
 * through getters.
 */
package com.valteno.flashfood.global;

import android.app.Application;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.valteno.flashfood.global.di.DaggerRootComponent;
import com.valteno.flashfood.global.di.MainModule;
import com.valteno.flashfood.global.di.RootComponent;

/**
 * Opens the database layer and builds the dependency graph that the screens share.
 */
public class FlashFoodApplication extends Application {

    MainModule mainModule;
    RootComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before the module and component are built, so anything they create can already use
        // the database.
        FlowManager.init(this);
        mainModule = new MainModule(this);
        component = DaggerRootComponent.builder().mainModule(mainModule).build();
        component.inject(this);
    }

    public RootComponent getComponent() {
        return component;
    }

    public MainModule getMainModule() {
        return mainModule;
    }
}
