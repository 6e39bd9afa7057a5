/*
 * Presents one incoming delivery offer and returns the courier's answer through the activity
 * result. onCreate injects dependencies from a lazily built component. initialize may then start a
 * shaking logo and a repeating vibration, and if the intent carries a delivery it fetches the full
 * record asynchronously into mDelivery and fills the text views. Accepting needs a non-empty time
 * and that loaded record, and it finishes with RESULT_OK after the server update; rejecting
 * finishes with RESULT_CANCELED at once. onDestroy stops both the animation loop and the vibrator.
 */
package com.valteno.flashfood.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.valteno.flashfood.R;
import com.valteno.flashfood.datasource.AcceptDelivery;
import com.valteno.flashfood.datasource.GetDelivery;
import com.valteno.flashfood.datasource.GetEntityById;
import com.valteno.flashfood.datasource.GetLoggedUser;
import com.valteno.flashfood.datasource.UpdateEntity;
import com.valteno.flashfood.global.FlashFoodApplication;
import com.valteno.flashfood.global.di.DaggerUIComponent;
import com.valteno.flashfood.global.di.UIComponent;
import com.valteno.flashfood.global.di.UIModule;
import com.valteno.flashfood.global.model.Delivery;
import com.valteno.flashfood.global.model.EmployeeDelivery;
import com.valteno.flashfood.global.util.AnimationHelper;
import com.valteno.flashfood.global.util.SString;
import com.valteno.flashfood.global.util.UIUtils;
import com.valteno.flashfood.ui.picasso.RoundedTransformation;
import com.valteno.flashfood.ui.view.ShowError;
import com.squareup.picasso.Picasso;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Named;

public class IncomingDeliveryActivity extends BaseActivity {

    @InjectView(R.id.incoming_delivery_tv_address)
    TextView txtAddress;

    @InjectView(R.id.incoming_delivery_tv_amount)
    TextView txtAmount;

    @InjectView(R.id.incoming_delivery_tv_telephone)
    TextView txtTelephone;

    @InjectView(R.id.incoming_delivery_tv_restaurant)
    TextView txtName;

    @InjectView(R.id.incoming_delivery_tv_annotations)
    TextView txtAnnotations;

    @InjectView(R.id.incoming_delivery_et_time)
    EditText etTime;

    @InjectView(R.id.incoming_delivery_iv_logo)
    ImageView imageView;

    @Inject
    GetLoggedUser getLoggedUser;

    @Inject
    GetDelivery getDelivery;

    @Inject
    Lazy<AcceptDelivery> lazyAcceptDelivery;

    @Inject
    AcceptDelivery acceptDelivery;

    EmployeeDelivery mDelivery;

    @Inject
    @Named("dialog")
    ShowError showError;

    public static final String EXTRA_ANIMATE = "animate";

    public static final String EXTRA_DELIVERY = "delivery";

    public static final int REQUEST_CODE_INCOMING_DELIVERY = 2002;

    UIComponent component;

    /**
     * The main thread writes this in onDestroy and the animator thread's loop reads it; volatile
     * makes that write visible, so the loop ends.
     */
    volatile boolean animationRunning = true;

    /**
     * Time of the last shake in milliseconds. The animator thread starts a new shake once the
     * clock passes start + PERIOD (1500 ms, so about every 1.5 seconds) and then moves start
     * forward.
     */
    long start = 0;

    final static int PERIOD = 1500;

    @OnClick(R.id.incoming_delivery_root)
    public void onClickRoot(View v) {
        handleRootClick(v);
    }

    @OnClick(R.id.incoming_delivery_btn_accept)
    public void onClickAccept(View v) {
        handleAcceptClick();
    }

    @OnClick(R.id.incoming_delivery_btn_reject)
    public void onClickReject(View v) {
        handleRejectClick();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_incoming_delivery;
    }

    //region Life cycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before initialize, because initialize already uses getDelivery and,
        // through its callbacks, showError.
        getComponent().inject(this);
        initialize(savedInstanceState);
        start = System.currentTimeMillis();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag ends the animator thread's while loop; without it the thread keeps
        // posting shakes to this activity's imageView.
        this.animationRunning = false;
        stopVibrating();
    }

    private void initialize(Bundle savedInstanceState) {

        // EXTRA_ANIMATE defaults to true, so the shake and vibration start unless the caller
        // explicitly passes false.
        if (animate()) {
            animateUpperButton();
            vibrateWithInfinitePattern();
        }

        // Without a delivery extra no details are loaded and mDelivery stays null, so accepting
        // shows an error.
        if (callerIntentHasDeliveryExtra()) {
            Delivery delivery = getIntent().getParcelableExtra(EXTRA_DELIVERY);
            requestCompleteDeliveryInfo(delivery);
        }

        setHeaderTitle(R.string.incoming_delivery);
    }

    private boolean animate() {
        return getIntent().getBooleanExtra(EXTRA_ANIMATE, true);
    }
    //endregion

    private void requestCompleteDeliveryInfo(Delivery delivery) {
        // The intent's Delivery supplies only its id; the full EmployeeDelivery arrives through
        // the listener, and failures or no connectivity go to the error dialog.
        getDelivery.get(delivery.getId(), new GetEntityById.Listener() {
            @Override
            public void onResultReceived(Object obj) {
                // mDelivery is set only after this callback; until then accepting shows an error.
                mDelivery = (EmployeeDelivery) obj;
                showDelivery(mDelivery);
            }

            @Override
            public void onError(Exception e) {
                showError.showError(e.getMessage());
            }

            @Override
            public void onNoInternetAvailable() {
                showError.showError(getString(R.string.no_internet));
            }
        });
    }

    private void handleAcceptClick() {
        boolean valid = validateFields();

        if (valid) {
            requestAcceptDelivery();
        } else {
            markErrors();
        }
    }

    private void requestAcceptDelivery() {
        // The trimmed time text becomes the delivery's response, e.g. " 25 " is sent as "25";
        // getErrors has already rejected the empty case.
        mDelivery.setResponse(etTime.getText().toString().trim());
        // The Lazy wrapper creates the AcceptDelivery on its first get and returns that same
        // instance on later accepts; the result overwrites the eagerly injected acceptDelivery
        // field.
        acceptDelivery = lazyAcceptDelivery.get();
        acceptDelivery.update(mDelivery, new UpdateEntity.Listener() {
            @Override
            public void onUpdateSuccess(Object obj) {
                // The caller gets RESULT_OK plus from_notification set to false. finish runs only
                // on success, so after an error the screen stays open for another try.
                Intent data = new Intent();
                data.putExtra("from_notification", false);
                setResult(RESULT_OK, data);
                finish();
            }

            @Override
            public void onError(Exception e) {
                showError.showError(e.getMessage());
            }

            @Override
            public void onNoInternetAvailable() {
                showError.showError(getString(R.string.no_internet));
            }
        });
    }

    private void setEditTextGravity() {
        etTime.setGravity(Gravity.CENTER);
    }

    private void handleRejectClick() {
        this.setResult(RESULT_CANCELED);
        this.finish();
    }

    private void handleRootClick(View v) {
        UIUtils.hideSoftKeyboard(this, v);
        regenerateEditTexts();
        // Any tap on the root view also silences the vibration, while the logo keeps shaking until
        // the activity is destroyed.
        stopVibrating();
    }

    private void regenerateEditTexts() {
        UIUtils.regenerateEditText(etTime);
    }

    private boolean validateFields() {
        return getErrors().isEmpty();
    }

    private void markErrors() {
        String errors = getErrors();
        showError.showError(errors);
    }

    /**
     * Adds one message per failed check, each ending in a newline, so an empty string means valid.
     * With a blank time and no loaded delivery it returns both messages, time first.
     */
    private String getErrors() {
        StringBuilder strb = new StringBuilder();

        if (etTime.getText().toString().trim().isEmpty()) {
            strb.append(getString(R.string.incorrect_delivery_time_error)).append("\n");
        }
        if (mDelivery == null) {
            strb.append(getString(R.string.delivery_not_loaded_error)).append("\n");
        }

        return strb.toString();
    }

    private boolean callerIntentHasDeliveryExtra() {
        return getIntent() != null && getIntent().getParcelableExtra(EXTRA_DELIVERY) != null;
    }

    private void animateUpperButton() {
        launchInfiniteAnimatorThread();
    }

    private void launchInfiniteAnimatorThread() {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                // Polls the clock on every pass until animationRunning is cleared; once more than
                // PERIOD ms have passed since start, it resets start and queues one shake.
                while (animationRunning) {
                    if (System.currentTimeMillis() > start + PERIOD) {
                        start = System.currentTimeMillis();
                        // The shake is posted through imageView because views may only be changed
                        // on the main thread, not on this background thread.
                        imageView.post(new Runnable() {
                            @Override
                            public void run() {
                                AnimationHelper.shake(IncomingDeliveryActivity.this, imageView);
                            }
                        });
                    }
                }
            }
        });

        t.start();
    }

    private void vibrateWithInfinitePattern() {
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // The first value is the delay before vibrating, then the values alternate on and off:
        // buzz 200 ms, pause 200 ms, buzz 200 ms, pause 1000 ms. Repeat index 0 loops this until
        // cancel.
        long[] pattern = { 0, 200, 200, 200, 1000 };
        v.vibrate(pattern, 0);
    }

    private void stopVibrating() {
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        v.cancel();
    }


    private void showDelivery(EmployeeDelivery delivery) {
        txtAddress.setText(delivery.getAddress());
        txtName.setText(delivery.getPlaceName());
        txtAmount.setText(Float.toString(delivery.getAmount()));
        txtTelephone.setText(delivery.getTelephone());
        txtAnnotations.setText(delivery.getAnnotations());
        showBusinessImage(delivery);
    }

    private void showBusinessImage(EmployeeDelivery delivery) {
        // The image loads only when SString reports the stored image value as valid. Picasso shows
        // the app logo until the URL loads, then shows the image with rounded corners.
        if (new SString(delivery.getBusinessImage()).valid()) {
            Picasso.with(this).load(delivery.getBusinessImageUrl())
                    .placeholder(R.drawable.logo_flashfood).transform(new RoundedTransformation()).into(imageView);
        }
    }

    private UIComponent getComponent() {
        // Built once per activity instance from the application's root component, its main module
        // and a UIModule bound to this activity, then reused.
        if (component == null) {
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
