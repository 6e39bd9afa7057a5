/*
 * Fills the dependency fields of a MainActivity. The constructor stores one supertype injector and
 * seventeen providers. injectMembers runs the supertype injector first, then pulls one object from
 * each provider into the matching activity field. Four providers also back a DoubleCheckLazy
 * field, so the activity holds both an eagerly fetched object and a lazy handle for each of those
 * types. The static create method is the factory entry point and passes its arguments straight to
 * the constructor in the same order.
 */
package com.valteno.flashfood.ui.activity;

import com.valteno.flashfood.datasource.ClearActiveDelivery;
import com.valteno.flashfood.datasource.ClearDeliveries;
import com.valteno.flashfood.datasource.DeleteAllTables;
import com.valteno.flashfood.datasource.DeleteDelivery;
import com.valteno.flashfood.datasource.DeleteLoggedUser;
import com.valteno.flashfood.datasource.EndDelivery;
import com.valteno.flashfood.datasource.GetActiveDelivery;
import com.valteno.flashfood.datasource.GetDeliveries;
import com.valteno.flashfood.datasource.GetDelivery;
import com.valteno.flashfood.datasource.GetLoggedUser;
import com.valteno.flashfood.datasource.InsertActiveDelivery;
import com.valteno.flashfood.datasource.InsertDelivery;
import com.valteno.flashfood.datasource.UpdateEmployee;
import com.valteno.flashfood.datasource.UpdateLoggedUser;
import com.valteno.flashfood.datasource.UpdateUserLocation;
import com.valteno.flashfood.ui.view.ShowError;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;

import javax.inject.Provider;

public final class MainActivity_MembersInjector
    implements MembersInjector<MainActivity> {
  /**
   * Injects the fields declared by BaseDialogActivity, so that part of the activity is filled by
   * its own injector rather than by this class.
   */
  private final MembersInjector<BaseDialogActivity> supertypeInjector;
  private final Provider<ShowError> showErrorProvider;
  private final Provider<GetLoggedUser> getLoggedUserProvider;
  private final Provider<UpdateLoggedUser> updateLoggedUserProvider;
  private final Provider<DeleteLoggedUser> deleteLoggedUserProvider;
  private final Provider<GetActiveDelivery> getActiveDeliveryProvider;
  private final Provider<ClearActiveDelivery> clearActiveDeliveryProvider;
  /**
   * Supplies InsertActiveDelivery objects, which injectMembers stores in the activity's
   * setActiveDelivery field.
   */
  private final Provider<InsertActiveDelivery> setActiveDeliveryProvider;
  private final Provider<EndDelivery> endDeliveryProvider;
  private final Provider<UpdateUserLocation> updateLocationProvider;
  private final Provider<InsertDelivery> insertDeliveryProvider;
  /**
   * This provider and the next one both have type GetDeliveries, so only their position in the
   * constructor tells them apart. Swapping the two arguments still compiles, but it gives the
   * activity's API field the DB source and the DB field the API source.
   */
  private final Provider<GetDeliveries> getPendingDeliveriesApiProvider;
  private final Provider<GetDeliveries> getPendingDeliveriesDBProvider;
  private final Provider<DeleteAllTables> dbDeleteProvider;
  private final Provider<DeleteDelivery> dbDeleteDeliveryProvider;
  private final Provider<ClearDeliveries> dbDeleteAllDeliveriesProvider;
  private final Provider<GetDelivery> getDeliveryProvider;
  /**
   * Supplies UpdateEmployee objects for both the activity's updateUserStatus field and its
   * lazyUpdateUserStatus field.
   */
  private final Provider<UpdateEmployee> updateUserStatusProvider;

  public MainActivity_MembersInjector(
      MembersInjector<BaseDialogActivity> supertypeInjector,
      Provider<ShowError> showErrorProvider,
      Provider<GetLoggedUser> getLoggedUserProvider,
      Provider<UpdateLoggedUser> updateLoggedUserProvider,
      Provider<DeleteLoggedUser> deleteLoggedUserProvider,
      Provider<GetActiveDelivery> getActiveDeliveryProvider,
      Provider<ClearActiveDelivery> clearActiveDeliveryProvider,
      Provider<InsertActiveDelivery> setActiveDeliveryProvider,
      Provider<EndDelivery> endDeliveryProvider,
      Provider<UpdateUserLocation> updateLocationProvider,
      Provider<InsertDelivery> insertDeliveryProvider,
      Provider<GetDeliveries> getPendingDeliveriesApiProvider,
      Provider<GetDeliveries> getPendingDeliveriesDBProvider,
      Provider<DeleteAllTables> dbDeleteProvider,
      Provider<DeleteDelivery> dbDeleteDeliveryProvider,
      Provider<ClearDeliveries> dbDeleteAllDeliveriesProvider,
      Provider<GetDelivery> getDeliveryProvider,
      Provider<UpdateEmployee> updateUserStatusProvider) {  
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored as is and fails later with a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert showErrorProvider != null;
    this.showErrorProvider = showErrorProvider;
    assert getLoggedUserProvider != null;
    this.getLoggedUserProvider = getLoggedUserProvider;
    assert updateLoggedUserProvider != null;
    this.updateLoggedUserProvider = updateLoggedUserProvider;
    assert deleteLoggedUserProvider != null;
    this.deleteLoggedUserProvider = deleteLoggedUserProvider;
    assert getActiveDeliveryProvider != null;
    this.getActiveDeliveryProvider = getActiveDeliveryProvider;
    assert clearActiveDeliveryProvider != null;
    this.clearActiveDeliveryProvider = clearActiveDeliveryProvider;
    assert setActiveDeliveryProvider != null;
    this.setActiveDeliveryProvider = setActiveDeliveryProvider;
    assert endDeliveryProvider != null;
    this.endDeliveryProvider = endDeliveryProvider;
    assert updateLocationProvider != null;
    this.updateLocationProvider = updateLocationProvider;
    assert insertDeliveryProvider != null;
    this.insertDeliveryProvider = insertDeliveryProvider;
    assert getPendingDeliveriesApiProvider != null;
    this.getPendingDeliveriesApiProvider = getPendingDeliveriesApiProvider;
    assert getPendingDeliveriesDBProvider != null;
    this.getPendingDeliveriesDBProvider = getPendingDeliveriesDBProvider;
    assert dbDeleteProvider != null;
    this.dbDeleteProvider = dbDeleteProvider;
    assert dbDeleteDeliveryProvider != null;
    this.dbDeleteDeliveryProvider = dbDeleteDeliveryProvider;
    assert dbDeleteAllDeliveriesProvider != null;
    this.dbDeleteAllDeliveriesProvider = dbDeleteAllDeliveriesProvider;
    assert getDeliveryProvider != null;
    this.getDeliveryProvider = getDeliveryProvider;
    assert updateUserStatusProvider != null;
    this.updateUserStatusProvider = updateUserStatusProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Rejects a null activity up front with an explicit message instead of failing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs before any MainActivity field is set, so the base class dependencies are already in
    // place when the fields below are assigned.
    supertypeInjector.injectMembers(instance);
    // Each provider's get() is called once per injectMembers call, so injecting the same activity
    // twice replaces every field with whatever the providers return on the second call.
    instance.showError = showErrorProvider.get();
    instance.getLoggedUser = getLoggedUserProvider.get();
    instance.updateLoggedUser = updateLoggedUserProvider.get();
    instance.deleteLoggedUser = deleteLoggedUserProvider.get();
    instance.getActiveDelivery = getActiveDeliveryProvider.get();
    instance.clearActiveDelivery = clearActiveDeliveryProvider.get();
    instance.setActiveDelivery = setActiveDeliveryProvider.get();
    // DoubleCheckLazy defers endDeliveryProvider.get() until the first Lazy.get() and then caches
    // that result. The next line calls get() separately, so the lazy and eager fields hold
    // different EndDelivery objects unless the provider returns a shared instance.
    instance.lazyEndDelivery = DoubleCheckLazy.create(endDeliveryProvider);
    instance.endDelivery = endDeliveryProvider.get();
    instance.updateLocation = updateLocationProvider.get();
    instance.insertDelivery = insertDeliveryProvider.get();
    // Same pairing as for EndDelivery: this lazy handle wraps only the API provider, never the DB
    // provider assigned two lines below.
    instance.lazyGetPendingDeliveriesApi = DoubleCheckLazy.create(getPendingDeliveriesApiProvider);
    instance.getPendingDeliveriesApi = getPendingDeliveriesApiProvider.get();
    instance.getPendingDeliveriesDB = getPendingDeliveriesDBProvider.get();
    instance.dbDelete = dbDeleteProvider.get();
    instance.dbDeleteDelivery = dbDeleteDeliveryProvider.get();
    instance.dbDeleteAllDeliveries = dbDeleteAllDeliveriesProvider.get();
    // The lazy GetDelivery handle and the eager field below each obtain their object through their
    // own get() call on the same provider.
    instance.lazyGetDelivery = DoubleCheckLazy.create(getDeliveryProvider);
    instance.getDelivery = getDeliveryProvider.get();
    instance.lazyUpdateUserStatus = DoubleCheckLazy.create(updateUserStatusProvider);
    instance.updateUserStatus = updateUserStatusProvider.get();
  }

  /**
   * Static factory that forwards all eighteen arguments unchanged. Callers must keep the
   * constructor's order, since two parameters share the GetDeliveries type and a swap would not be
   * caught.
   */
  public static MembersInjector<MainActivity> create(
      MembersInjector<BaseDialogActivity> supertypeInjector,
      Provider<ShowError> showErrorProvider,
      Provider<GetLoggedUser> getLoggedUserProvider,
      Provider<UpdateLoggedUser> updateLoggedUserProvider,
      Provider<DeleteLoggedUser> deleteLoggedUserProvider,
      Provider<GetActiveDelivery> getActiveDeliveryProvider,
      Provider<ClearActiveDelivery> clearActiveDeliveryProvider,
      Provider<InsertActiveDelivery> setActiveDeliveryProvider,
      Provider<EndDelivery> endDeliveryProvider,
      Provider<UpdateUserLocation> updateLocationProvider,
      Provider<InsertDelivery> insertDeliveryProvider,
      Provider<GetDeliveries> getPendingDeliveriesApiProvider,
      Provider<GetDeliveries> getPendingDeliveriesDBProvider,
      Provider<DeleteAllTables> dbDeleteProvider,
      Provider<DeleteDelivery> dbDeleteDeliveryProvider,
      Provider<ClearDeliveries> dbDeleteAllDeliveriesProvider,
      Provider<GetDelivery> getDeliveryProvider,
      Provider<UpdateEmployee> updateUserStatusProvider) {  
    return new MainActivity_MembersInjector(supertypeInjector, showErrorProvider, getLoggedUserProvider, updateLoggedUserProvider, deleteLoggedUserProvider, getActiveDeliveryProvider, clearActiveDeliveryProvider, setActiveDeliveryProvider, endDeliveryProvider, updateLocationProvider, insertDeliveryProvider, getPendingDeliveriesApiProvider, getPendingDeliveriesDBProvider, dbDeleteProvider, dbDeleteDeliveryProvider, dbDeleteAllDeliveriesProvider, getDeliveryProvider, updateUserStatusProvider);
  }

}
