/*
 * Screen for editing an existing delivery that the launching intent passes under the "delivery"
 * extra. onCreate builds a Dagger component once, injects the data source and error display, then
 * fills the form from the parcelled delivery and hides the time and provider widgets. Tapping send
 * checks the amount, builds a new delivery from the form, copies its editable values onto the
 * original object and sends that object to updateDelivery. On success the same object goes back to
 * the caller with RESULT_OK and the screen closes; on failure a message is shown and the send
 * button comes back.
 */
package com.valteno.flashfood.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.valteno.flashfood.R;
import com.valteno.flashfood.datasource.UpdateDelivery;
import com.valteno.flashfood.datasource.UpdateEntity;
import com.valteno.flashfood.global.FlashFoodApplication;
import com.valteno.flashfood.global.di.DaggerUIComponent;
import com.valteno.flashfood.global.di.UIComponent;
import com.valteno.flashfood.global.di.UIModule;
import com.valteno.flashfood.global.model.EmployeeDelivery;
import com.valteno.flashfood.global.util.NumberUtils;
import com.valteno.flashfood.global.util.UIUtils;
import com.valteno.flashfood.ui.view.ShowError;

import javax.inject.Inject;
import javax.inject.Named;

public class EditDeliveryActivity extends BackNavigationActivity {

    @Inject UpdateDelivery updateDelivery;
    @Inject @Named("toast") ShowError showError;

    @InjectView(R.id.edit_delivery_root) View root;
    @InjectView(R.id.edit_delivery_et_address) EditText etAddress;
    @InjectView(R.id.edit_delivery_et_amount) EditText etAmount;
    @InjectView(R.id.edit_delivery_et_time) EditText etTime;
    @InjectView(R.id.edit_delivery_et_annotations) EditText etAnnotations;
    @InjectView(R.id.edit_delivery_tv_provider) TextView txtProvider;
    @InjectView(R.id.edit_delivery_radioGroup) RadioGroup radioGroup;
    @InjectView(R.id.edit_delivery_radioButton1) RadioButton radioButton1;
    @InjectView(R.id.edit_delivery_radioButton2) RadioButton radioButton2;
    @InjectView(R.id.edit_delivery_radioButton3) RadioButton radioButton3;
    @InjectView(R.id.edit_delivery_et_telephone) EditText etTelephone;
    @InjectView(R.id.edit_delivery_et_zipCode) EditText etZipCode;
    @InjectView(R.id.edit_delivery_btn_send) ImageButton btnEdit;

    UIComponent component;
    /**
     * The delivery read from the intent; it is changed in place by a send and then returned to the
     * caller.
     */
    protected EmployeeDelivery delivery;

    /**
     * The same key is used to read the incoming delivery and to write the edited one into the
     * result.
     */
    public static final String EXTRA_DELIVERY = "delivery";

    @OnClick(R.id.edit_delivery_root) public void onClickRoot() { UIUtils.hideSoftKeyboard(this, root); }
    @OnClick(R.id.edit_delivery_btn_send) public void onClickRequest() { handleRequestClick(); }

    @Override public int getLayoutId() { return R.layout.activity_edit_delivery; }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection happens before any click can reach handleRequestClick, which relies on
        // updateDelivery and showError being set.
        getComponent().inject(this);

        initialize();
    }

    private void initialize() {
        setHeaderTitle(R.string.edit_delivery);

        // Without the extra, delivery stays null and a later send click fails when the form is read
        // or its fields are copied onto it.
        if(callerIntentHasDeliveryOnExtras()){
            delivery = getIntent().getParcelableExtra(EXTRA_DELIVERY);
            showDelivery(delivery);
        }
    }

    private void showDelivery(EmployeeDelivery delivery) {
        etAddress.setText(delivery.getAddress());
        etAnnotations.setText(delivery.getAnnotations());
        // Float.toString writes the amount with at least one decimal, for example 10f becomes
        // "10.0" and 12.5f becomes "12.5".
        etAmount.setText(Float.toString(delivery.getAmount()));
        etTelephone.setText(delivery.getTelephone());
        etZipCode.setText(delivery.getZipCode());

        // Provider ids 1 to 3 check the matching button; any other id leaves all three unchecked.
        radioButton1.setChecked(delivery.getProviderId() == 1);
        radioButton2.setChecked(delivery.getProviderId() == 2);
        radioButton3.setChecked(delivery.getProviderId() == 3);

        // Hide fields that can't be edited
        etTime.setVisibility(View.GONE);
        // The group is hidden but keeps its checked state, which getDeliverySource still reads, so
        // the loaded provider survives a send; INVISIBLE keeps its space in the layout, while the
        // time field uses GONE and gives its space up.
        radioGroup.setVisibility(View.INVISIBLE);
        txtProvider.setVisibility(View.INVISIBLE);
    }

    protected boolean callerIntentHasDeliveryOnExtras(){
        // Each step is checked in turn, so a missing intent or extras bundle gives false instead
        // of a NullPointerException.
        return getIntent() != null && getIntent().getExtras() != null && getIntent().getParcelableExtra(EXTRA_DELIVERY) != null;
    }

    public void requestEditDelivery() {
        // Hiding the send button while the update is pending stops a second request for the same
        // delivery.
        showLoading();
        updateDelivery.update(delivery, new UpdateEntity.Listener() {
            @Override public void onUpdateSuccess(Object result) {
                hideLoading();

                Intent data = new Intent();
                // The result carries the same delivery object that was sent, with the form's
                // values already copied onto it.
                data.putExtra(EXTRA_DELIVERY, delivery);
                setResult(RESULT_OK, data);

                finish();
            }

            @Override
            public void onError(Exception error) {
                showError.showError(error.getMessage());
                hideLoading();
            }

            @Override public void onNoInternetAvailable() {
                showError.showError(getString(R.string.no_internet));
                hideLoading();
            }
        });
    }

    private void showLoading() {
        btnEdit.setVisibility(View.INVISIBLE);
    }

    private void hideLoading() {
        btnEdit.setVisibility(View.VISIBLE);
    }

    /**
     * Text fields are trimmed, but the amount goes untrimmed to NumberUtils.parseDecimal;
     * getErrors has already checked its trimmed form with Float.parseFloat.
     */
    protected EmployeeDelivery generateDeliveryUsingFormData() {

        EmployeeDelivery delivery = new EmployeeDelivery();
        delivery.setAddress(etAddress.getText().toString().trim());
        delivery.setAmount(NumberUtils.parseDecimal(etAmount.getText().toString()));
        delivery.setAnnotations(etAnnotations.getText().toString().trim());
        delivery.setZipCode(etZipCode.getText().toString().trim());
        delivery.setTelephone(etTelephone.getText().toString().trim());
        delivery.setProviderId(getDeliverySource());

        return delivery;
    }

    protected void handleRequestClick() {
        // The steps run in order: check the fields, build from the form, copy onto the loaded
        // delivery, then send it.
        boolean fieldsAreValid = validateFields();

        if (fieldsAreValid) {
            EmployeeDelivery editDelivery = generateDeliveryUsingFormData();
            updateEditDeliveryFields(delivery, editDelivery);
            requestEditDelivery();
        } else
            markErrors();
    }

    /**
     * Only these six values are replaced; anything else on the loaded delivery stays as it was
     * read from the intent.
     */
    private void updateEditDeliveryFields(EmployeeDelivery oldDelivery, EmployeeDelivery editDelivery) {
        oldDelivery.setAddress(editDelivery.getAddress());
        oldDelivery.setZipCode(editDelivery.getZipCode());
        oldDelivery.setAnnotations(editDelivery.getAnnotations());
        oldDelivery.setAmount(editDelivery.getAmount());
        oldDelivery.setTelephone(editDelivery.getTelephone());
        oldDelivery.setProviderId(editDelivery.getProviderId());
    }

    private boolean validateFields() {
        return getErrors().isEmpty();
    }

    private void markErrors() {
        String errors = getErrors();
        showError.showError(errors);
    }

    private String getErrors() {
        StringBuilder strb = new StringBuilder();

        // The amount is the only field checked: "" or "abc" adds the error line, while " 12.5 "
        // passes once trimmed, and so do forms such as "1e3" that Float.parseFloat accepts.
        if(etAmount.getText().toString().trim().isEmpty() || !isDecimal(etAmount.getText().toString().trim()))
            strb.append(getString(R.string.incorrect_amount_error)).append("\n");

        return strb.toString();
    }

    private int getDeliverySource() {
        // When no button is checked the delivery keeps its own provider.
        return radioButton1.isChecked() ? 1 : radioButton2.isChecked() ? 2
                : radioButton3.isChecked() ? 3 : delivery.getProviderId();
    }

    private boolean isDecimal(String str) {
        boolean isDecimal = false;

        try {
            Float.parseFloat(str);
            isDecimal = true;
        } catch(NumberFormatException nfe) {}

        return isDecimal;
    }

    private UIComponent getComponent() {
        // The component is built once for each activity instance and cached in the field, joining
        // the application's root component and main module with a UIModule for this activity.
        if(component == null) {
            FlashFoodApplication app = (FlashFoodApplication) getApplication();
            component = DaggerUIComponent.builder()
                    .rootComponent(app.getComponent())
                    .mainModule(app.getMainModule())
                    .uIModule(new UIModule(this))
                    .build();
        }
        return component;
    }

}
