/*
 * Wires dependencies for five activities, implementing UIComponent. The builder collects
 * MainModule, UIModule and RootComponent, and build() fails if any is missing. The constructor's
 * initialize step wraps each module method in a Provider factory, then hands those providers, by
 * position, to one MembersInjector per activity. Each inject method just delegates to the matching
 * injector, and every field is assigned once when the component is built.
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
import com.valteno.flashfood.datasource.UpdateDelivery;
import com.valteno.flashfood.datasource.UpdateEmployee;
import com.valteno.flashfood.datasource.UpdateLoggedUser;
import com.valteno.flashfood.datasource.UpdateUserLocation;
import com.valteno.flashfood.ui.activity.DeliveriesHistoryActivity;
import com.valteno.flashfood.ui.activity.DeliveriesHistoryActivity_MembersInjector;
import com.valteno.flashfood.ui.activity.EditDeliveryActivity;
import com.valteno.flashfood.ui.activity.EditDeliveryActivity_MembersInjector;
import com.valteno.flashfood.ui.activity.EditProfileActivity;
import com.valteno.flashfood.ui.activity.EditProfileActivity_MembersInjector;
import com.valteno.flashfood.ui.activity.IncomingDeliveryActivity;
import com.valteno.flashfood.ui.activity.IncomingDeliveryActivity_MembersInjector;
import com.valteno.flashfood.ui.activity.MainActivity;
import com.valteno.flashfood.ui.activity.MainActivity_MembersInjector;
import com.valteno.flashfood.ui.view.ShowError;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerUIComponent implements UIComponent {
  /**
   * UIModule offers two ShowError variants; EditDeliveryActivity receives the T one, and the other
   * activities receive D.
   */
  private Provider<ShowError> provideShowErrorDProvider;
  private Provider<GetLoggedUser> provideGetLoggedUserProvider;
  private Provider<UpdateLoggedUser> provideUpdateLoggedUserProvider;
  private Provider<DeleteLoggedUser> provideDeleteLoggedUserProvider;
  private Provider<GetActiveDelivery> provideGetActiveDeliveryProvider;
  private Provider<ClearActiveDelivery> provideClearActiveDeliveryProvider;
  private Provider<InsertActiveDelivery> provideInsertActiveDeliveryProvider;
  private Provider<EndDelivery> provideEndDeliveryProvider;
  private Provider<UpdateUserLocation> provideUpdateUserLocationProvider;
  private Provider<InsertDelivery> provideInsertDeliveryProvider;
  /**
   * Two distinct GetDeliveries sources: MainActivity receives both, while
   * DeliveriesHistoryActivity receives only this Api one.
   */
  private Provider<GetDeliveries> provideGetDeliveriesApiProvider;
  private Provider<GetDeliveries> provideGetDeliveriesProvider;
  private Provider<DeleteAllTables> provideDeleteAllTablesProvider;
  private Provider<DeleteDelivery> provideDeleteDeliveryProvider;
  private Provider<ClearDeliveries> provideClearDeliveriesProvider;
  private Provider<GetDelivery> provideGetDeliveryProvider;
  /**
   * Also an UpdateEmployee, but from a different module method than provideUpdateEmployeeProvider;
   * this one goes to MainActivity, the other to EditProfileActivity.
   */
  private Provider<UpdateEmployee> provideUpdateUserStatusProvider;
  private MembersInjector<MainActivity> mainActivityMembersInjector;
  private Provider<UpdateEmployee> provideUpdateEmployeeProvider;
  private Provider<GetEmployeeById> provideGetEmployeeByIdProvider;
  private MembersInjector<EditProfileActivity> editProfileActivityMembersInjector;
  private Provider<AcceptDelivery> provideAcceptDeliveryProvider;
  private MembersInjector<IncomingDeliveryActivity> incomingDeliveryActivityMembersInjector;
  private MembersInjector<DeliveriesHistoryActivity> deliveriesHistoryActivityMembersInjector;
  private Provider<UpdateDelivery> provideUpdateDeliveryProvider;
  private Provider<ShowError> provideShowErrorTProvider;
  private MembersInjector<EditDeliveryActivity> editDeliveryActivityMembersInjector;

  /**
   * Only reachable through Builder.build, which has already rejected missing modules.
   */
  private DaggerUIComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Module references are read from the builder here, so later setter calls on the same builder do
   * not affect a component already built.
   */
  private void initialize(final Builder builder) {  
    this.provideShowErrorDProvider = UIModule_ProvideShowErrorDFactory.create(builder.uIModule);
    this.provideGetLoggedUserProvider = MainModule_ProvideGetLoggedUserFactory.create(builder.mainModule);
    this.provideUpdateLoggedUserProvider = MainModule_ProvideUpdateLoggedUserFactory.create(builder.mainModule);
    this.provideDeleteLoggedUserProvider = MainModule_ProvideDeleteLoggedUserFactory.create(builder.mainModule);
    this.provideGetActiveDeliveryProvider = MainModule_ProvideGetActiveDeliveryFactory.create(builder.mainModule);
    this.provideClearActiveDeliveryProvider = MainModule_ProvideClearActiveDeliveryFactory.create(builder.mainModule);
    this.provideInsertActiveDeliveryProvider = MainModule_ProvideInsertActiveDeliveryFactory.create(builder.mainModule);
    this.provideEndDeliveryProvider = MainModule_ProvideEndDeliveryFactory.create(builder.mainModule);
    this.provideUpdateUserLocationProvider = MainModule_ProvideUpdateUserLocationFactory.create(builder.mainModule);
    this.provideInsertDeliveryProvider = MainModule_ProvideInsertDeliveryFactory.create(builder.mainModule);
    this.provideGetDeliveriesApiProvider = MainModule_ProvideGetDeliveriesApiFactory.create(builder.mainModule);
    this.provideGetDeliveriesProvider = MainModule_ProvideGetDeliveriesFactory.create(builder.mainModule);
    this.provideDeleteAllTablesProvider = MainModule_ProvideDeleteAllTablesFactory.create(builder.mainModule);
    this.provideDeleteDeliveryProvider = MainModule_ProvideDeleteDeliveryFactory.create(builder.mainModule);
    this.provideClearDeliveriesProvider = MainModule_ProvideClearDeliveriesFactory.create(builder.mainModule);
    this.provideGetDeliveryProvider = MainModule_ProvideGetDeliveryFactory.create(builder.mainModule);
    this.provideUpdateUserStatusProvider = MainModule_ProvideUpdateUserStatusFactory.create(builder.mainModule);
    // Providers are passed by value, so each one must be assigned above the injector that uses it,
    // or the injector captures null. The arguments are positional: swapping two of the same type,
    // such as the two GetDeliveries, still compiles but injects the wrong source. The leading
    // MembersInjectors.noOp() injects nothing for the supertype.
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(MembersInjectors.noOp(), provideShowErrorDProvider, provideGetLoggedUserProvider, provideUpdateLoggedUserProvider, provideDeleteLoggedUserProvider, provideGetActiveDeliveryProvider, provideClearActiveDeliveryProvider, provideInsertActiveDeliveryProvider, provideEndDeliveryProvider, provideUpdateUserLocationProvider, provideInsertDeliveryProvider, provideGetDeliveriesApiProvider, provideGetDeliveriesProvider, provideDeleteAllTablesProvider, provideDeleteDeliveryProvider, provideClearDeliveriesProvider, provideGetDeliveryProvider, provideUpdateUserStatusProvider);
    this.provideUpdateEmployeeProvider = MainModule_ProvideUpdateEmployeeFactory.create(builder.mainModule);
    this.provideGetEmployeeByIdProvider = MainModule_ProvideGetEmployeeByIdFactory.create(builder.mainModule);
    this.editProfileActivityMembersInjector = EditProfileActivity_MembersInjector.create(MembersInjectors.noOp(), provideUpdateEmployeeProvider, provideGetLoggedUserProvider, provideGetEmployeeByIdProvider, provideShowErrorDProvider);
    this.provideAcceptDeliveryProvider = MainModule_ProvideAcceptDeliveryFactory.create(builder.mainModule);
    this.incomingDeliveryActivityMembersInjector = IncomingDeliveryActivity_MembersInjector.create(MembersInjectors.noOp(), provideShowErrorDProvider, provideGetLoggedUserProvider, provideAcceptDeliveryProvider, provideGetDeliveryProvider);
    this.deliveriesHistoryActivityMembersInjector = DeliveriesHistoryActivity_MembersInjector.create(MembersInjectors.noOp(), provideGetDeliveriesApiProvider, provideGetLoggedUserProvider, provideShowErrorDProvider);
    this.provideUpdateDeliveryProvider = MainModule_ProvideUpdateDeliveryFactory.create(builder.mainModule);
    this.provideShowErrorTProvider = UIModule_ProvideShowErrorTFactory.create(builder.uIModule);
    // Unlike the others, this injector gets the T variant of ShowError and nothing from the
    // logged-user providers.
    this.editDeliveryActivityMembersInjector = EditDeliveryActivity_MembersInjector.create(MembersInjectors.noOp(), provideUpdateDeliveryProvider, provideShowErrorTProvider);
  }

  @Override
  public void inject(MainActivity activity) {  
    // Fills the activity's injectable fields from the providers captured in initialize; each
    // inject method below works the same way for its own activity.
    mainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditProfileActivity activity) {  
    editProfileActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(IncomingDeliveryActivity activity) {  
    incomingDeliveryActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DeliveriesHistoryActivity activity) {  
    deliveriesHistoryActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditDeliveryActivity activity) {  
    editDeliveryActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Each setter rejects null with a NullPointerException naming the argument and returns the
   * builder for chaining; calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private MainModule mainModule;
    private UIModule uIModule;
    private RootComponent rootComponent;
  
    private Builder() {  
    }
  
    /**
     * Each missing piece throws IllegalStateException; for example
     * builder().mainModule(m).uIModule(u).build() fails with "rootComponent must be set".
     */
    public UIComponent build() {  
      if (mainModule == null) {
        throw new IllegalStateException("mainModule must be set");
      }
      if (uIModule == null) {
        throw new IllegalStateException("uIModule must be set");
      }
      if (rootComponent == null) {
        throw new IllegalStateException("rootComponent must be set");
      }
      return new DaggerUIComponent(this);
    }
  
    public Builder mainModule(MainModule mainModule) {  
      if (mainModule == null) {
        throw new NullPointerException("mainModule");
      }
      this.mainModule = mainModule;
      return this;
    }
  
    public Builder uIModule(UIModule uIModule) {  
      if (uIModule == null) {
        throw new NullPointerException("uIModule");
      }
      this.uIModule = uIModule;
      return this;
    }
  
    public Builder rootComponent(RootComponent rootComponent) {  
      if (rootComponent == null) {
        throw new NullPointerException("rootComponent");
      }
      this.rootComponent = rootComponent;
      return this;
    }
  }
}
