/*
 * Lists the logged-in employee's deliveries and opens an edit screen for a chosen one, reloading
 * the list when that edit returns success. onCreate lets the base class build the list layout,
 * injects dependencies from a lazily built component, sets the title and starts the first load.
 * Each load fetches the employee's deliveries, sorts them with the delivery comparator, wraps each
 * in a list entity and hands the result to showData. Errors are shown through the injected dialog.
 */
package com.valteno.flashfood.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valteno.flashfood.R;
import com.valteno.flashfood.datasource.GetDeliveries;
import com.valteno.flashfood.datasource.GetLoggedUser;
import com.valteno.flashfood.datasource.api.GetEmployeeDeliveriesApiImpl;
import com.valteno.flashfood.global.FlashFoodApplication;
import com.valteno.flashfood.global.di.DaggerUIComponent;
import com.valteno.flashfood.global.di.UIComponent;
import com.valteno.flashfood.global.di.UIModule;
import com.valteno.flashfood.global.model.Employee;
import com.valteno.flashfood.global.model.EmployeeDelivery;
import com.valteno.flashfood.global.util.ComparatorFactory;
import com.valteno.flashfood.ui.renderer.ListEntityRenderer;
import com.valteno.flashfood.ui.renderer.model.EmployeeDeliveryListEntity;
import com.valteno.flashfood.ui.renderer.model.ListEntity;
import com.valteno.flashfood.ui.view.ShowError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class DeliveriesHistoryActivity extends GenericListActivity<EmployeeDeliveryListEntity> implements ListEntityRenderer.OnRowClicked {

    /**
     * Tags the edit launch so onActivityResult reloads only for that request.
     */
    public static final int REQUEST_CODE_EDIT_DELIVERY = 1002;

    @Inject
    @Named("api")
    GetDeliveries getDeliveries;

    @Inject
    GetLoggedUser getLoggedUser;

    @Inject
    @Named("dialog")
    ShowError showError;

    UIComponent component;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before getDataForList, which reads getLoggedUser and showError.
        getComponent().inject(this);
        setHeaderTitle(R.string.deliveries_history);

        getDataForList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code other than RESULT_OK, including a cancelled edit, leaves the list as it
        // is.
        boolean success=(resultCode==Activity.RESULT_OK);

        if (requestCode==REQUEST_CODE_EDIT_DELIVERY && success){
            getDataForList();
        }
    }

    @Override
    protected ListEntityRenderer.OnRowClicked getListener() {
        return this;
    }

    @Override
    protected void getDataForList() {
        // Requires a stored user, since its id is read without a null check.
        Employee employee = getLoggedUser.getLoggedUser();
        // Replaces the injected data source on every load with one built for this employee, so the
        // injected instance is never used for fetching.
        getDeliveries = new GetEmployeeDeliveriesApiImpl(employee,employee.getId());
        getDeliveries.get(new GetDeliveries.Listener() {
            @Override
            public void onResultsReceived(List deliveries) {
                // Sorts the received list in place before mapping. The raw list is cast to
                // EmployeeDelivery elements below.
                Collections.sort(deliveries, ComparatorFactory.createDeliveryComparator());
                List<EmployeeDeliveryListEntity> entities = new ArrayList<>();

                for (EmployeeDelivery d : (List<EmployeeDelivery>) deliveries) {
                    entities.add(new EmployeeDeliveryListEntity(d));
                }
                showData(entities);
            }

            // Working-time and no-internet callbacks are ignored on this screen.
            @Override
            public void onWorkingTimeReceived(boolean isWorking) {

            }

            @Override
            public void onError(Exception e) {
                showError.showError(e.getMessage());
            }

            @Override
            public void onNoInternetAvailable() {

            }
        });
    }

    @Override
    public void onRowBackgroundClicked(ListEntity listEntity) {
        // Tapping the row and tapping the second widget both open the same edit screen for the
        // wrapped delivery.
        EmployeeDelivery delivery=((EmployeeDeliveryListEntity)listEntity).getEmployeeDelivery();
        launchEditDelivery(delivery);
    }

    @Override
    public void onThumbnailClicked(ListEntity listEntity) {

    }

    @Override
    public void onWidget2Clicked(ListEntity listEntity) {
        EmployeeDelivery delivery=((EmployeeDeliveryListEntity)listEntity).getEmployeeDelivery();
        launchEditDelivery(delivery);
    }

    @Override
    public void onWidget3Clicked(ListEntity listEntity) {

    }

    @Override
    public void onWidget4Clicked(ListEntity listEntity) {

    }

    @Override
    public void onWidget5Clicked(ListEntity listEntity) {

    }

    /*
     * Inner methods.
     * --------------
     */
    private void launchEditDelivery(EmployeeDelivery delivery){
        // The delivery travels as the "delivery" extra, and the result comes back under
        // REQUEST_CODE_EDIT_DELIVERY.
        Intent intent=new Intent(this,EditDeliveryActivity.class).putExtra("delivery",delivery);
        startActivityForResult(intent,REQUEST_CODE_EDIT_DELIVERY);
    }

    private UIComponent getComponent() {
        // Builds the component once and caches it, combining the application's root component and
        // main module with a UI module bound to this activity.
        if (component == null) {
            final FlashFoodApplication application = ((FlashFoodApplication) getApplication());
            component = DaggerUIComponent.builder()
                    .rootComponent(application.getComponent())
                    .mainModule(application.getMainModule())
                    .uIModule(new UIModule(this))
                    .build();
        }

        return component;
    }
}
