/*
 * Wires the app's data-access interfaces to concrete shared-preference, database and API
 * implementations for Dagger. The constructor builds the local-storage implementations once and
 * keeps them in fields, so every provider that returns a field hands out that same instance for as
 * long as this module object lives. One shared-preference object backs all four logged-user
 * interfaces, and one facade backs all three active-delivery interfaces. Most API implementations
 * are instead created fresh on each injection, reading the logged user (or, for user status, the
 * active delivery) at that moment, so they carry whatever was stored last.
 */
package com.valteno.flashfood.global.di;

import com.valteno.flashfood.datasource.AcceptDelivery;
import com.valteno.flashfood.datasource.ClearActiveDelivery;
import com.valteno.flashfood.datasource.ClearDeliveries;
import com.valteno.flashfood.datasource.DeleteAllTables;
import com.valteno.flashfood.datasource.DeleteDelivery;
import com.valteno.flashfood.datasource.DeleteLoggedUser;
import com.valteno.flashfood.datasource.EndDelivery;
import com.valteno.flashfood.datasource.GetActiveDelivery;
import com.valteno.flashfood.datasource.GetDeliveries;
import com.valteno.flashfood.datasource.GetDelivery;
import com.valteno.flashfood.datasource.GetEmployeeById;
import com.valteno.flashfood.datasource.GetLoggedUser;
import com.valteno.flashfood.datasource.InsertActiveDelivery;
import com.valteno.flashfood.datasource.InsertDelivery;
import com.valteno.flashfood.datasource.InsertLoggedUser;
import com.valteno.flashfood.datasource.UpdateDelivery;
import com.valteno.flashfood.datasource.UpdateEmployee;
import com.valteno.flashfood.datasource.UpdateLoggedUser;
import com.valteno.flashfood.datasource.UpdateUserLocation;
import com.valteno.flashfood.datasource.api.AcceptDeliveryApiImpl;
import com.valteno.flashfood.datasource.api.EndDeliveryApiImpl;
import com.valteno.flashfood.datasource.api.GetDeliveryApiImpl;
import com.valteno.flashfood.datasource.api.GetEmployeeByIdApiImpl;
import com.valteno.flashfood.datasource.api.GetEmployeePendingDeliveriesApiImpl;
import com.valteno.flashfood.datasource.api.UpdateDeliveryApiImpl;
import com.valteno.flashfood.datasource.api.UpdateEmployeeApiImpl;
import com.valteno.flashfood.datasource.api.UpdateUserLocationApiImpl;
import com.valteno.flashfood.datasource.api.UpdateUserStatusApiImpl;
import com.valteno.flashfood.datasource.db.ClearDeliveriesDBImpl;
import com.valteno.flashfood.datasource.db.DeleteAllTablesDBImpl;
import com.valteno.flashfood.datasource.db.DeleteDeliveryDBImpl;
import com.valteno.flashfood.datasource.db.GetEmployeePendingDeliveriesDBImpl;
import com.valteno.flashfood.datasource.db.InsertDeliveryDBImpl;
import com.valteno.flashfood.datasource.sharedpreference.ActiveDeliveryFacade;
import com.valteno.flashfood.datasource.sharedpreference.GetLoggedUserSharedPrefImpl;
import com.valteno.flashfood.global.FlashFoodApplication;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class MainModule {

    FlashFoodApplication application;

    /**
     * All four logged-user fields reference the same object, so a write through the insert or
     * update interface is what the get interface later returns.
     */
    GetLoggedUser getLoggedUser;
    InsertLoggedUser insertLoggedUser;
    UpdateLoggedUser updateLoggedUser;
    DeleteLoggedUser deleteLoggedUser;

    /**
     * The three active-delivery fields share one facade instance, so stored, read and cleared
     * deliveries all go through the same object.
     */
    GetActiveDelivery getActiveDelivery;
    InsertActiveDelivery setActiveDelivery;
    ClearActiveDelivery clearActiveDelivery;

    /**
     * Database and location implementations created once in the constructor; their providers
     * return these exact instances rather than building new ones per injection.
     */
    DeleteDelivery deleteDeliveryDB;
    InsertDelivery insertDeliveryDB;
    UpdateUserLocation updateLocationApi;
    ClearDeliveries clearDeliveriesDB;
    DeleteAllTables deleteAllTables;
    GetDeliveries getEmployeeDeliveriesDB;

    /**
     * Creates the shared data source implementations once per module.
     * Providers that return these fields hand out the same instances,
     * so all components using them share the same data.
     *
     * @param application we need a reference to context
     */
    public MainModule(FlashFoodApplication application) {
        this.application = application;

        // One instance per storage kind is created and then assigned to several interface fields,
        // which relies on each concrete class implementing every interface it is assigned to.
        GetLoggedUserSharedPrefImpl spimpl = new GetLoggedUserSharedPrefImpl(application);
        ActiveDeliveryFacade facade = new ActiveDeliveryFacade(application);
        getLoggedUser = spimpl;
        insertLoggedUser = spimpl;
        updateLoggedUser = spimpl;
        deleteLoggedUser = spimpl;
        getActiveDelivery = facade;
        setActiveDelivery = facade;
        clearActiveDelivery = facade;
        deleteDeliveryDB = new DeleteDeliveryDBImpl();
        insertDeliveryDB = new InsertDeliveryDBImpl();
        // The location API is built once without a user, unlike the per-injection API providers
        // below that capture the logged user when called.
        updateLocationApi = new UpdateUserLocationApiImpl();
        clearDeliveriesDB = new ClearDeliveriesDBImpl();
        deleteAllTables = new DeleteAllTablesDBImpl();
        getEmployeeDeliveriesDB = new GetEmployeePendingDeliveriesDBImpl();
    }

    @Provides
    GetLoggedUser provideGetLoggedUser() {
        return getLoggedUser;
    }

    @Provides
    InsertLoggedUser provideInsertLoggedUser() {
        return insertLoggedUser;
    }

    @Provides
    UpdateLoggedUser provideUpdateLoggedUser() {
        return updateLoggedUser;
    }

    @Provides
    DeleteLoggedUser provideDeleteLoggedUser() {
        return deleteLoggedUser;
    }

    /**
     * Builds a new implementation on each injection from the user that getLoggedUser returns at
     * that moment; injecting before a user is stored captures whatever that call returns then.
     */
    @Provides
    EndDelivery provideEndDelivery() { return new EndDeliveryApiImpl(getLoggedUser.getLoggedUser()); }

    @Provides
    InsertDelivery provideInsertDelivery() {
        return insertDeliveryDB;
    }

    @Provides
    UpdateUserLocation provideUpdateUserLocation() {
        return updateLocationApi;
    }

    @Provides
    GetActiveDelivery provideGetActiveDelivery() {
        return getActiveDelivery;
    }

    @Provides
    InsertActiveDelivery provideInsertActiveDelivery() {
        return setActiveDelivery;
    }

    @Provides
    ClearActiveDelivery provideClearActiveDelivery() {
        return clearActiveDelivery;
    }

    /**
     * The "db" and "api" names let consumers choose, for the same GetDeliveries type, between the
     * shared local implementation and a fresh server implementation tied to the current user; this
     * module has no unqualified GetDeliveries provider.
     */
    @Provides @Named("db")
    GetDeliveries provideGetDeliveries() {
        return getEmployeeDeliveriesDB;
    }

    @Provides @Named("api")
    GetDeliveries provideGetDeliveriesApi() {
        return new GetEmployeePendingDeliveriesApiImpl(getLoggedUser.getLoggedUser());
    }

    @Provides
    DeleteAllTables provideDeleteAllTables() {
        return deleteAllTables;
    }

    @Provides
    ClearDeliveries provideClearDeliveries() {
        return clearDeliveriesDB;
    }

    @Provides
    DeleteDelivery provideDeleteDelivery() {
        return deleteDeliveryDB;
    }

    /**
     * UpdateEmployee has two bindings told apart by name: "editProfile" is built from the logged
     * user, "userStatus" from the stored active delivery.
     */
    @Provides @Named("editProfile")
    UpdateEmployee provideUpdateEmployee() {
        return new UpdateEmployeeApiImpl(getLoggedUser.getLoggedUser());
    }

    @Provides
    GetEmployeeById provideGetEmployeeById() {
        return new GetEmployeeByIdApiImpl(getLoggedUser.getLoggedUser());
    }

    @Provides
    GetDelivery provideGetDelivery() { return new GetDeliveryApiImpl(getLoggedUser.getLoggedUser()); }

    @Provides
    AcceptDelivery provideAcceptDelivery() { return new AcceptDeliveryApiImpl(getLoggedUser.getLoggedUser()); }

    @Provides @Named("userStatus")
    UpdateEmployee provideUpdateUserStatus() {
        // A new instance on each injection, so it holds the active delivery stored at the moment
        // of injection, not a later one.
        return new UpdateUserStatusApiImpl(getActiveDelivery.get());
    }

    @Provides
    UpdateDelivery provideUpdateDelivery() { return new UpdateDeliveryApiImpl(getLoggedUser.getLoggedUser()); }
}
