/*
 * Main screen for a logged-in delivery employee: it pages through pending deliveries, shows the
 * employee's status on the central logo button, and lets the employee change status or end the
 * active delivery through confirmation dialogs. onCreate injects dependencies, registers a local
 * broadcast receiver for new deliveries and starts network location updates. When a user is logged
 * in, each resume loads deliveries from the local database and from the API; the API result
 * replaces the stored deliveries, picks the active one and may prompt about unresponded ones.
 * mPendingDeliveries is the list that the pager, logo icon, status updates and delivery ending all
 * read, and it stays null until a load callback sets it. Statuses chosen in the dialog are saved
 * to the locally stored user before being sent, and each location fix is posted with the logged
 * user attached.
 */
package com.valteno.flashfood.ui.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.valteno.flashfood.BuildConfig;
import com.valteno.flashfood.R;
import com.valteno.flashfood.datasource.ClearActiveDelivery;
import com.valteno.flashfood.datasource.ClearDeliveries;
import com.valteno.flashfood.datasource.DeleteAllTables;
import com.valteno.flashfood.datasource.DeleteDelivery;
import com.valteno.flashfood.datasource.DeleteLoggedUser;
import com.valteno.flashfood.datasource.EndDelivery;
import com.valteno.flashfood.datasource.GetActiveDelivery;
import com.valteno.flashfood.datasource.GetDeliveries;
import com.valteno.flashfood.datasource.GetDelivery;
import com.valteno.flashfood.datasource.GetEntityById;
import com.valteno.flashfood.datasource.GetLoggedUser;
import com.valteno.flashfood.datasource.InsertActiveDelivery;
import com.valteno.flashfood.datasource.InsertDelivery;
import com.valteno.flashfood.datasource.UpdateEmployee;
import com.valteno.flashfood.datasource.UpdateEntity;
import com.valteno.flashfood.datasource.UpdateLoggedUser;
import com.valteno.flashfood.datasource.UpdateUserLocation;
import com.valteno.flashfood.global.CT;
import com.valteno.flashfood.global.FlashFoodApplication;
import com.valteno.flashfood.global.di.DaggerUIComponent;
import com.valteno.flashfood.global.di.UIComponent;
import com.valteno.flashfood.global.di.UIModule;
import com.valteno.flashfood.global.model.Delivery;
import com.valteno.flashfood.global.model.Employee;
import com.valteno.flashfood.global.model.EmployeeDelivery;
import com.valteno.flashfood.global.model.UserLocation;
import com.valteno.flashfood.global.util.FileUtils;
import com.valteno.flashfood.global.util.SString;
import com.valteno.flashfood.global.util.UIUtils;
import com.valteno.flashfood.ui.adapter.DeliveriesPagerAdapter;
import com.valteno.flashfood.ui.view.EnableLocationDialog;
import com.valteno.flashfood.ui.view.ShowError;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class MainActivity extends BaseDialogActivity implements
		LocationListener, ViewPager.OnPageChangeListener, DeliveriesPagerAdapter.OnEditClickListener {
	
	/**
	 * Key for a Delivery parcelable, read from incoming intents and broadcasts and put into the
	 * intents that start the incoming and edit screens.
	 */
	public static final String EXTRA_DELIVERY = "delivery";
	public static final String EXTRA_FROM_NOTIFICATION = "from_notification";
	public static final int REQUEST_CODE_EDIT_DELIVERY = 1002;
	/**
	 * 10 * SECONDS gives the 10000 ms minimum interval passed to requestLocationUpdates.
	 */
	private static final int SECONDS = 1000; // milliseconds
	
	/**
	 * Created once in registerReceivers. A non-null mReceiver marks the receiver as already
	 * registered.
	 */
	IntentFilter mFilter;
	BroadcastReceiver mReceiver;
	
	/**
	 * Null until a database or API callback assigns it. Each later result replaces the whole list,
	 * and deleteEndedDelivery shrinks it in place.
	 */
	List<EmployeeDelivery> mPendingDeliveries;

	@InjectView(R.id.employee_btn_available) ImageButton btnAvailable;
	@InjectView(R.id.employee_view_pager) ViewPager viewPager;
	@InjectView(R.id.employee_btn_next_delivery) ImageButton btnNextDelivery;
	@InjectView(R.id.employee_btn_previous_delivery) ImageButton btnPreviousDelivery;

	@Inject @Named("dialog") ShowError showError;
	
	@Inject GetLoggedUser getLoggedUser;
	@Inject UpdateLoggedUser updateLoggedUser;
	@Inject DeleteLoggedUser deleteLoggedUser;
	
	@Inject @Named("userStatus") UpdateEmployee updateUserStatus;
	/**
	 * Each Lazy here is resolved where it is used, and its result is assigned over the eagerly
	 * injected field of the same type, so later code reads the instance fetched last.
	 */
	@Inject @Named("userStatus") Lazy<UpdateEmployee> lazyUpdateUserStatus;
	
	@Inject @Named("api") Lazy<GetDeliveries> lazyGetPendingDeliveriesApi;
	@Inject @Named("api") GetDeliveries getPendingDeliveriesApi;
	
	@Inject @Named("db") GetDeliveries getPendingDeliveriesDB;
	
	@Inject Lazy<EndDelivery> lazyEndDelivery;
	@Inject EndDelivery endDelivery;
	
	@Inject DeleteAllTables dbDelete;
	
	@Inject DeleteDelivery dbDeleteDelivery;
	@Inject ClearDeliveries dbDeleteAllDeliveries;
	
	@Inject Lazy<GetDelivery> lazyGetDelivery;
	@Inject GetDelivery getDelivery;

	@Inject GetActiveDelivery getActiveDelivery;
	@Inject InsertActiveDelivery setActiveDelivery;
	@Inject ClearActiveDelivery clearActiveDelivery;
	
	@Inject InsertDelivery insertDelivery;
	
	@Inject UpdateUserLocation updateLocation;

	/**
	 * Built on the first call to getComponent and cached.
	 */
	UIComponent component;
	
	/**
	 * Counts long clicks on the edit-profile button; handleProfileLongClick resets it after every
	 * third one.
	 */
	int longClickCounter = 0;

	@OnClick(R.id.employee_btn_available) public void onClickLogo() {
		handleLogoClick();
	}
	
	@OnClick(R.id.employee_btn_edit_profile) public void onClickEditProfile(){
		Intent intent = new Intent(this, EditProfileActivity.class);
		startActivity(intent);
	}
	
	/**
	 * Returning true consumes the long click, so the edit-profile screen does not also open.
	 */
	@OnLongClick(R.id.employee_btn_edit_profile) public boolean onLongClickEditProfile(){
		handleProfileLongClick();
		return true;
	}
	
	@OnClick(R.id.employee_btn_deliveries_history) public void onClickHistory(){
		Intent intent = new Intent(this, DeliveriesHistoryActivity.class);
		startActivity(intent);
	}
	
	@OnClick(R.id.employee_btn_next_delivery) public void onClickNextDelivery(View v) {
		handleNextDeliveryClick(v);
	}
	
	@OnClick(R.id.employee_btn_previous_delivery) public void onClickPreviousDelivery(View v) {
		handlePreviousDeliveryClick(v);
	}
	
	@Override public void onClickLogout(View v) {
		handleLogoutClick();
	}
	
	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setHeaderTitle(R.string.dummy_employee_name);
		
		// Injection has to happen before registerReceivers and initialize, which use the injected
		// data sources.
		getComponent().inject(this);
		
		registerReceivers();
		initialize();
	}
	
	@Override protected void onResume() {
		super.onResume();
		resume();
	}

	/**
	 * Replaces the stored intent so the resume that follows reads the new delivery extras, not the
	 * ones the activity was started with.
	 */
	@Override protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
	}

	/**
	 * Login is only requested when no user is stored. Location setup continues either way, and the
	 * login result is handled in onActivityResult.
	 */
	public void initialize() {
		if(!getLoggedUser.isUserLogged())
			showLogin();
		
		showEnableLocationDialogIfNecessary();
		startGPSLocation();
		
		backupDatabaseIfDebugging();
	}

	/**
	 * employee may be null when nobody is logged in; showUserData ignores null, and the delivery
	 * request checks login itself. The delivery fetch runs only when the intent carries a delivery
	 * flagged as from a notification. Inside that branch fromNotification is true, so vibrate is
	 * passed as false.
	 */
	public void resume() {
		Employee employee = getLoggedUser.getLoggedUser();
		requestDeliveriesForLoggedUser(employee);
		showUserData(employee);
		if(callerIntentHasDeliveryOnExtras()) {
			boolean fromNotification = getIntent().getBooleanExtra(EXTRA_FROM_NOTIFICATION, false);
			if(fromNotification) {
				Delivery delivery = getIntent().getExtras().getParcelable(EXTRA_DELIVERY);
				requestDeliveryInfo(delivery, !fromNotification);
			}
		}
	}
	
	/**
	 * Drops the broadcast registration and the location updates requested in startGPSLocation.
	 */
	@Override protected void onDestroy() {
		super.onDestroy();
		unregisterReceivers();
		((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
	}

	/**
	 * A successful login refreshes the header; any other login result closes this activity.
	 * Returning from the incoming-delivery screen restarts location and removes the
	 * from-notification flag, so the next resume does not fetch the same delivery again. It also
	 * closes the current dialog when the result is OK.
	 */
	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		boolean isLogin = requestCode == LoginActivity.REQUEST_CODE_LOGIN;
		boolean isIncomingDelivery = requestCode == IncomingDeliveryActivity.REQUEST_CODE_INCOMING_DELIVERY;
		boolean hasResult = resultCode == RESULT_OK;
		if(isLogin && hasResult)
			showUserData(getLoggedUser.getLoggedUser());
		if(isLogin && !hasResult)
			finish();
		if(isIncomingDelivery) {
			startGPSLocation();
			getIntent().removeExtra(EXTRA_FROM_NOTIFICATION);
			if(hasResult)
				hideDialog();
		}
	}
	
	@Override public int getLayoutId() {
		return R.layout.activity_employee;
	}

	/**
	 * True only when an intent exists, it has extras and the delivery parcelable is present. Each
	 * check guards the next against null.
	 */
	private boolean callerIntentHasDeliveryOnExtras() {   
		return getIntent() != null && getIntent().getExtras() != null &&
				getIntent().getParcelableExtra(EXTRA_DELIVERY) != null;
	}

	/**
	 * vibrate travels as the "animate" extra. The result returns under
	 * REQUEST_CODE_INCOMING_DELIVERY to onActivityResult.
	 */
	private void launchIncomingDeliveryNotification(Delivery d, boolean vibrate) {
		Intent intent = new Intent(this, IncomingDeliveryActivity.class);
		intent.putExtra(EXTRA_DELIVERY, d);
		intent.putExtra("animate", vibrate);
		startActivityForResult(intent, IncomingDeliveryActivity.REQUEST_CODE_INCOMING_DELIVERY);
	}

	/**
	 * Every third long click opens the incoming screen with the fixed sample delivery and, in
	 * debug builds, copies the database; then the counter restarts. Example: clicks 1 and 2 do
	 * nothing, 3 fires, 4 and 5 do nothing, 6 fires.
	 */
	private void handleProfileLongClick() {
		longClickCounter++;
		if(longClickCounter == 3) {
			launchIncomingDeliveryNotification(generateMockDelivery(), true);
			if(BuildConfig.DEBUG) backupDatabase();
			longClickCounter = 0;
		}
	}
	
	/**
	 * The stored user is read first for the name in the message. Confirming deletes that user and
	 * all tables before showing login.
	 */
	public void handleLogoutClick() {
		Employee employee = getLoggedUser.getLoggedUser();
		mDialog = new AlertDialog.Builder(this)
		.setTitle(R.string.close_session)
		.setMessage(getString(R.string.close_session_param, employee.getName()))
		.setCancelable(true)
		.setPositiveButton(R.string.accept, new DialogInterface.OnClickListener() {
			@Override public void onClick(DialogInterface dialog, int which) {
				deleteLoggedUser.deleteLoggedUser();
				dbDelete.deleteAllTables();
				showLogin();
			}
		})
		.setNegativeButton(R.string.cancel, null)
		.create();
		mDialog.show();
	}

	/**
	 * Opens the status dialog only when at least one delivery is pending and the employee is not
	 * out of order; otherwise the tap does nothing.
	 */
	private void handleLogoClick() {
		if(hasPendingDeliveries()) {
			Employee e = getLoggedUser.getLoggedUser();
			if(!e.isOutOfOrder())
				showChangeStatusDialog(e);
		}
	}

	/**
	 * Advances one page with smooth scrolling, only while a later page exists. Example: with count
	 * 3 and current 2, nothing happens.
	 */
	public void handleNextDeliveryClick(View v) {
		int count = viewPager.getAdapter().getCount();
		int current = viewPager.getCurrentItem();
		if(current + 1 < count)
			viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
	}

	/**
	 * Goes back one page only from page 1 or later.
	 */
	public void handlePreviousDeliveryClick(View v) {
		int current = viewPager.getCurrentItem();
		if(current - 1 >= 0)
			viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
	}

	/**
	 * Only a delivering status is sent. On success the Employee returned by the server is shown
	 * and pending delivery statuses are recomputed. On error the stored user falls back to not
	 * available, is redrawn, and the message is shown.
	 */
	private void sendUserStatusToServer(final Employee employee) {
		if(employee.isDelivering()) {
			updateUserStatus = lazyUpdateUserStatus.get();
			updateUserStatus.update(employee, new UpdateEntity.Listener() {
				@Override public void onUpdateSuccess(Object obj) {
					Employee e = (Employee) obj;
					showUserData(e);
					updateStatusForDeliveries(mPendingDeliveries);
				}
				
				@Override public void onError(Exception e) {
					markEmployeeAsNotAvailable();
					showUserData(getLoggedUser.getLoggedUser());
					showError.showError(e.getMessage());
				}
				
				@Override public void onNoInternetAvailable() {}
			});
		}
	}

	/**
	 * Ends the stored active delivery on the server. On success it toasts the address, removes the
	 * delivery from the list and the local DB, and promotes the next pending one. A status pushed
	 * back by the server is saved to the stored user, which refreshes the header and the logo's
	 * clickability.
	 */
	private void endActiveDelivery() {
		final Delivery d = getActiveDelivery.get();
		endDelivery = lazyEndDelivery.get();
		endDelivery.update(d, new EndDelivery.Listener() {
			@Override public void onUpdateSuccess(Object obj, List pending) {
				EmployeeDelivery ed = (EmployeeDelivery) obj;
				String str = getString(R.string.delivery_ended_param, d.getAddress());
				Toast.makeText(MainActivity.this, str, Toast.LENGTH_SHORT).show();
				deleteEndedDelivery(ed);
				setNextActiveDelivery();
			}
			@Override public void onNewStatusReceived(int status) {
				Employee e = getLoggedUser.getLoggedUser();
				e.setStatus(status);
				updateLoggedUser.updateLoggedUser(e);
				showUserData(e);
				disableButtonsIfOutOfOrder(e);
			}
			@Override public void onError(Exception e) {
				showError.showError(getString(R.string.delivery_end_error_param, e.getMessage()));
			}
			@Override public void onNoInternetAvailable() {}
		});
	}
	
	/**
	 * Expects mPendingDeliveries to be loaded. The first remaining delivery becomes active, or the
	 * active record is cleared when none remain. Then the pager is rebuilt and the arrows and logo
	 * are set for page 0.
	 */
	private void setNextActiveDelivery() {
		if(mPendingDeliveries.size() > 0) setActiveDelivery.insert(mPendingDeliveries.get(0));
		else clearActiveDelivery.clear();
		viewPager.setAdapter(new DeliveriesPagerAdapter(this, mPendingDeliveries, this));
		updateNavigationButtonsVisibility(0, mPendingDeliveries.size());
		showDeliveryStatusOnCentralLogo(0);
	}

	/**
	 * Drops list entries whose id matches the ended delivery, then deletes it from the local
	 * database with no listener.
	 */
	private void deleteEndedDelivery(EmployeeDelivery ed) {
		for(int i = 0; mPendingDeliveries != null && i < mPendingDeliveries.size(); i++) {
			if(mPendingDeliveries.get(i).getId() == ed.getId()) mPendingDeliveries.remove(i);
		}
		dbDeleteDelivery.delete(ed, null);
	}

	/**
	 * Fetches a delivery's full details by id, stores them locally and opens the incoming screen.
	 * Then it marks the employee not available and redraws the header.
	 */
	private void requestDeliveryInfo(Delivery delivery, final boolean vibrate) {
		final Employee e = getLoggedUser.getLoggedUser();
		getDelivery = lazyGetDelivery.get();
		getDelivery.get(delivery.getId(), new GetEntityById.Listener() {
			@Override public void onResultReceived(Object obj) {
				EmployeeDelivery ed = (EmployeeDelivery) obj;
				insertDelivery.insert(ed, null);
				launchIncomingDeliveryNotification(ed, vibrate);
				markEmployeeAsNotAvailable();
				showUserData(e);
			}
			@Override public void onError(Exception e) {
				showError.showError(e.getMessage());
			}
			@Override public void onNoInternetAvailable() {}
		});
	}

	private void disableButtonsIfOutOfOrder(Employee e) {
		if(e.isOutOfOrder()) btnLogo.setClickable(false);
		else						btnLogo.setClickable(true);
	}

	/**
	 * True only for a non-null, non-empty list.
	 */
	private boolean hasPendingDeliveries() {
		return (mPendingDeliveries != null && mPendingDeliveries.size() != 0) ?
				(mPendingDeliveries.size() > 0) : false;
	}
	
	/**
	 * Unlike the negation of hasPendingDeliveries, this is false while the list is still null. It
	 * holds only once a load has returned an empty list.
	 */
	protected boolean hasZeroPendingDeliveries() {
		return (mPendingDeliveries != null && mPendingDeliveries.size() == 0);
	}
	
	/**
	 * Changes only the locally stored user; nothing is sent to the server here.
	 */
	private void markEmployeeAsNotAvailable() {
		Employee e = getLoggedUser.getLoggedUser();
		e.setStatus(Employee.STATUS_NOT_AVAILABLE);
		updateLoggedUser.updateLoggedUser(e);
	}
	
	private List<EmployeeDelivery> generateArrayWithDelivery(EmployeeDelivery employeeDelivery) {
		List<EmployeeDelivery> list = new ArrayList<EmployeeDelivery>();
		list.add(employeeDelivery);
		return list;
	}

	/**
	 * Two loads run. The database callback fills the pager from stored data. The API callback
	 * replaces the list, makes the first delivery active when no stored one has a positive id,
	 * sets a non-delivering employee to not available when work exists, recomputes statuses,
	 * prompts about unresponded deliveries and finally rewrites the stored deliveries.
	 */
	private void requestDeliveriesForLoggedUser(final Employee e) {
		if(getLoggedUser.isUserLogged()) {
			getPendingDeliveriesDB.get(new GetDeliveries.Listener() {
				@Override public void onResultsReceived(List list) {
					mPendingDeliveries = list;
					showDeliveries(mPendingDeliveries);
				}
				@Override public void onWorkingTimeReceived(boolean workingTime) {}
				@Override public void onError(Exception e) {
					showError.showError(e.getMessage());
				}
				@Override public void onNoInternetAvailable() {}
			});
			getPendingDeliveriesApi = lazyGetPendingDeliveriesApi.get();
			getPendingDeliveriesApi.get(new GetDeliveries.Listener() {
				@Override public void onResultsReceived(List list) {
					mPendingDeliveries = list;
					boolean hasDeliveries = mPendingDeliveries.size() > 0;
					showDeliveries(mPendingDeliveries);
					if(!activeDeliveryFound() && hasDeliveries) {
						setActiveDelivery.insert(mPendingDeliveries.get(0));
					}
					if(hasDeliveries && !(getLoggedUser.getLoggedUser().isDelivering())) {
						markEmployeeAsNotAvailable();
						showUserData(getLoggedUser.getLoggedUser());
					}
					updateStatusForDeliveries(mPendingDeliveries);
					checkUnrespondedDeliveriesAndShowDialog(mPendingDeliveries);
					updateDeliveriesIntoDB(mPendingDeliveries);
				}
				// Outside working time the employee becomes out of order and the logo is made
				// unclickable. Inside it, the employee returns to available only when a load has
				// produced an empty list.
				@Override public void onWorkingTimeReceived(boolean workingTime) {
					Employee e = getLoggedUser.getLoggedUser();
					if(!workingTime) {
						e.setStatus(Employee.STATUS_OUT_OF_ORDER);
						updateLoggedUser.updateLoggedUser(e);
						showUserData(e);
						disableButtonsIfOutOfOrder(getLoggedUser.getLoggedUser());
					} else {
						if(hasZeroPendingDeliveries() && workingTime) {
							e.setStatus(Employee.STATUS_AVAILABLE);
							updateLoggedUser.updateLoggedUser(e);
							showUserData(e);
						}
					}
				}
				@Override public void onError(Exception e) {}
				@Override public void onNoInternetAvailable() {}
			});
		}
	}
	
	/**
	 * Only the delivery whose id matches the active one takes the employee's current status; every
	 * other one is marked unavailable.
	 */
	private void updateStatusForDeliveries(List<EmployeeDelivery> deliveries) {
		if(mPendingDeliveries != null) {
			for(EmployeeDelivery ed : deliveries) {
				boolean isActiveDelivery = getActiveDelivery.get().getId() == ed.getId();
				if(isActiveDelivery)
					ed.setStatus(getLoggedUser.getLoggedUser().getStatus());
				else
					ed.setStatus(EmployeeDelivery.STATUS_UNAVAILABLE);
			}
		}
	}
	
	/**
	 * A stored active delivery counts only when its id is positive; an id of 0 or less means none
	 * is set.
	 */
	private boolean activeDeliveryFound() {
		Delivery active = getActiveDelivery.get();
		return (active.getId() > 0);
	}
	
	/**
	 * Builds a fixed sample delivery with the logged user attached. Only the long-click shortcut
	 * uses it.
	 */
	private EmployeeDelivery generateMockDelivery() {
		EmployeeDelivery d = new EmployeeDelivery();
		d.setId(28);
		d.setBusinessId(10);
		d.setAddress("Calle Ficticia, 15");
		d.setEmployee(getLoggedUser.getLoggedUser());
		d.setAmount(30.0f);
		d.setAnnotations("Cuidado. Hay congelados");
		d.setPlaceName("Restaurante El tenedor");
		d.setBusinessImage("293374637-rest.jpg");
		d.setBusinessId(10);
		return d;
	}
	
	/**
	 * A delivery counts as unresponded when SString does not accept its response value; the dialog
	 * reports how many there are.
	 */
	private void checkUnrespondedDeliveriesAndShowDialog(List<EmployeeDelivery> deliveries) {
		List<EmployeeDelivery> unresponded = new ArrayList<EmployeeDelivery>();
		for(EmployeeDelivery ed : deliveries) {
			if(!new SString(ed.getResponse()).valid())
				unresponded.add(ed);
		}
		if(unresponded.size() > 0)
			showUnrespondedDeliveriesDialog(unresponded);
	}
	
	/**
	 * Stored deliveries are cleared first, so entries the API no longer returns do not remain.
	 */
	private void updateDeliveriesIntoDB(List<EmployeeDelivery> deliveries) {
		dbDeleteAllDeliveries.delete();
		storeDeliveriesIntoDB(deliveries);
	}

	private void storeDeliveriesIntoDB(List<EmployeeDelivery> deliveries) {
		for(EmployeeDelivery ed : deliveries)
			insertDelivery.insert(ed, null);
	}
	
	private boolean dialogAlreadyShowing() {
		return mDialog != null && mDialog.isShowing();
	}

	private void backupDatabase() {
		FileUtils.copyDatabaseToSDCard("FlashFoodDB");
	}
	
	private void backupDatabaseIfDebugging() {}
		
	/**
	 * Removes any earlier registration for this listener before requesting network-provider fixes
	 * no more often than every 10 s and CT.MIN_METERS. Repeated calls, such as after the incoming
	 * screen returns, therefore leave one registration.
	 */
	private void startGPSLocation() {
		LocationManager mgr = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		mgr.removeUpdates(this);
		mgr.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
																	10 * SECONDS, CT.MIN_METERS, this);
	}
	
	/**
	 * The dialog appears only when both hardware checks fail. It is kept in mDialog so hideDialog
	 * can close it.
	 */
	private void showEnableLocationDialogIfNecessary() {
		LocationManager mgr = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		boolean netLocationHardwarePresent = UIUtils.deviceHasLocationHardware(this, mgr);
		boolean gpsHardwarePresent = UIUtils.deviceHasGPSHardware(this, mgr);
		if(!netLocationHardwarePresent && !gpsHardwarePresent) {
			mDialog = new EnableLocationDialog(this).build();
			mDialog.show();
		}
	}
	
	/**
	 * Cancels whichever dialog was stored in mDialog last.
	 */
	public void hideDialog() {
		if(mDialog != null) mDialog.cancel();
	}

	/**
	 * Looks up a title by the next status, falling back to the delivering message string when no
	 * key matches.
	 */
	private String getNextStatusTitle(Employee e) {
		int nextStatus = getNextStatus(e);
		SparseArray<String> titles = new SparseArray<String>();
		titles.put(Employee.STATUS_AVAILABLE, getString(R.string.confirm_set_available_title));
		titles.put(Employee.STATUS_NOT_AVAILABLE, getString(R.string.confirm_delivery_title));
		titles.put(Employee.STATUS_DELIVERING, getString(R.string.confirm_set_delivering_title));

		return titles.get(nextStatus, getString(R.string.confirm_set_delivering_msg));
	}

	private String getNextStatusMessage(Employee e) {
		int nextStatus = getNextStatus(e);
		SparseArray<String> messages = new SparseArray<String>();
		messages.put(Employee.STATUS_AVAILABLE, getString(R.string.confirm_set_available_msg));
		// The not-available entry is the end-delivery confirmation, so it names the active
		// delivery's address.
		messages.put(Employee.STATUS_NOT_AVAILABLE, getString(R.string.confirm_delivery_msg_param, getActiveDelivery.get().getAddress()));
		messages.put(Employee.STATUS_DELIVERING, getString(R.string.confirm_set_delivering_msg));

		return messages.get(nextStatus, getString(R.string.confirm_set_delivering_msg));
	}
	
	/**
	 * Delivering moves to not available; any other status, including available and out of order,
	 * moves to delivering.
	 */
	private int getNextStatus(Employee e) {
		int nextStatus;
		switch(e.getStatus()) {
		case Employee.STATUS_DELIVERING:
			nextStatus = Employee.STATUS_NOT_AVAILABLE;
			break;
		default:
			nextStatus = Employee.STATUS_DELIVERING;
			break;
		}
		return nextStatus;
	}

	/**
	 * Accepting while delivering ends the active delivery. Otherwise the next status is saved
	 * locally and then passed on, and sendUserStatusToServer sends it only when it is delivering.
	 */
	private void showChangeStatusDialog(final Employee e) {
		mDialog = new AlertDialog.Builder(this)
		.setTitle(getNextStatusTitle(e))
		.setMessage(getNextStatusMessage(e))
		.setCancelable(true)
		.setPositiveButton(R.string.accept, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if(e.isDelivering()) 
					endActiveDelivery();
				else {
					e.setStatus(getNextStatus(e));
					updateLoggedUser.updateLoggedUser(e);
					sendUserStatusToServer(e);
				}
			}
		})
		.setNegativeButton(android.R.string.cancel, null)
		.create();
		
		mDialog.show();
	}
	
	/**
	 * Skipped while another dialog is showing, so an API refresh does not stack a second prompt.
	 * Accepting opens one incoming screen per unresponded delivery, without animation.
	 */
	private void showUnrespondedDeliveriesDialog(final List<EmployeeDelivery> unresponded) {
		if(!dialogAlreadyShowing()) {
			String str = getString(R.string.unresponded_deliveries_msg_param, unresponded.size());
			mDialog = new AlertDialog.Builder(this)
			.setTitle(R.string.unresponded_deliveries)
			.setMessage(str)
			.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
				@Override public void onClick(DialogInterface dialog, int which) {
					for(EmployeeDelivery ed : unresponded) 
						launchIncomingDeliveryNotification(ed, false);
				}
			})
			.setNegativeButton(R.string.not_now, null)
			.setCancelable(true)
			.create();
			
			mDialog.show();
		}
	}
	
	/**
	 * Icon priority is delivering, then available, then out of order, else not available. A null
	 * user leaves the header and icon unchanged.
	 */
	private void showUserData(Employee loggedUser) {
		if(loggedUser != null) {
			setHeaderTitle(loggedUser.getName());
			int iconRes = loggedUser.isDelivering() ? R.drawable.ic_delivering : 
				loggedUser.isAvailable() ? R.drawable.ic_available :
					loggedUser.isOutOfOrder() ? R.drawable.ic_out_of_order : R.drawable.ic_not_available;
			btnAvailable.setImageResource(iconRes);
		}
	}
	
	/**
	 * Each call installs a new adapter and re-registers this activity as page listener. The arrows
	 * are then set from the pager's current page and the new count.
	 */
	private void showDeliveries(List<EmployeeDelivery> arr) {
		if(arr != null) {
			viewPager.setAdapter(new DeliveriesPagerAdapter(this, arr, this));
			viewPager.setOnPageChangeListener(this);
			updateNavigationButtonsVisibility(viewPager.getCurrentItem(), viewPager.getAdapter().getCount());
		}
	}

	/**
	 * Next shows unless on the last page, and previous shows unless on the first. Example: page 0
	 * of 1 hides both; page 1 of 3 shows both.
	 */
	protected void updateNavigationButtonsVisibility(int page, int count) {
		btnNextDelivery.setVisibility(page < (count - 1) ? View.VISIBLE : View.GONE);
		btnPreviousDelivery.setVisibility(page > 0 ? View.VISIBLE : View.GONE);
	}

	/**
	 * The icon follows the selected delivery's status, except that the out-of-order case reads the
	 * logged user.
	 */
	protected void showDeliveryStatusOnCentralLogo(int position) {
		if(mPendingDeliveries != null && !mPendingDeliveries.isEmpty()) {
			EmployeeDelivery ed = mPendingDeliveries.get(position);
			Employee loggedUser = getLoggedUser.getLoggedUser();
			boolean isDelivering =  (ed.getStatus() == EmployeeDelivery.STATUS_DELIVERING);
			boolean isAvailable = (ed.getStatus() == EmployeeDelivery.STATUS_AVAILABLE);

			int iconRes = isDelivering ? R.drawable.ic_delivering : 
				isAvailable ? R.drawable.ic_available :
					loggedUser.isOutOfOrder() ? R.drawable.ic_out_of_order : R.drawable.ic_not_available;
			btnAvailable.setImageResource(iconRes);
		}
	}

	@Override public void showLogin() {
		Intent i = new Intent(this, EmployeeLoginActivity.class);
		startActivityForResult(i, LoginActivity.REQUEST_CODE_LOGIN);
	}

	/**
	 * Fetches details for each new-delivery broadcast, animating the incoming screen unless the
	 * broadcast says it came from a notification.
	 */
	private class UpdatesReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			Delivery d = intent.getParcelableExtra(EXTRA_DELIVERY);
			boolean comingFromNotification = intent.getBooleanExtra(EXTRA_FROM_NOTIFICATION, false);
			requestDeliveryInfo(d, !comingFromNotification);
		}
	}

	/**
	 * Registers once per activity instance with the local broadcast manager, for the new-delivery
	 * action only.
	 */
	private void registerReceivers() {
		if(mReceiver == null) {
			mFilter = new IntentFilter();
			mFilter.addAction("com.valteno.flashfood.employee.new_delivery");
			mReceiver = new UpdatesReceiver();
			LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, mFilter);
		}
	}
	
	private void unregisterReceivers() {
		LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
	}
	
	@Override public void onEditButtonClick(EmployeeDelivery ed) {
		Intent intent = new Intent(this, EditDeliveryActivity.class);
		intent.putExtra(EXTRA_DELIVERY, ed);
		startActivityForResult(intent, REQUEST_CODE_EDIT_DELIVERY);
	}

	/**
	 * Each fix is sent with the logged user attached. Success toasts the saved coordinates and the
	 * employee's status; errors are ignored.
	 */
	@Override public void onLocationChanged(Location location) {
		UserLocation userLocation = new UserLocation();
		userLocation.setLat(location.getLatitude());
		userLocation.setLon(location.getLongitude());
		userLocation.setEmployee(getLoggedUser.getLoggedUser());
		updateLocation.update(userLocation, new UpdateEntity.Listener() {
			@Override public void onUpdateSuccess(Object obj) {
				UserLocation loc = (UserLocation) obj;
				String str = getString(R.string.location_updated_param,
								loc.getLat(), loc.getLon(), loc.getEmployee().getStatus());
				Toast.makeText(MainActivity.this, str, Toast.LENGTH_SHORT).show();
			}
			@Override public void onError(Exception e) {}
			@Override public void onNoInternetAvailable() {}
		});
	}

	@Override public void onStatusChanged(String provider, int status, Bundle extras) {}

	@Override public void onProviderEnabled(String provider) {}

	@Override public void onProviderDisabled(String provider) {}

	@Override public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {}

	/**
	 * Keeps the arrows and the logo icon in step with the page the user swiped to.
	 */
	@Override public void onPageSelected(int position) {
		updateNavigationButtonsVisibility(position, viewPager.getAdapter().getCount());
		showDeliveryStatusOnCentralLogo(position);
	}

	@Override public void onPageScrollStateChanged(int state) {}

	/**
	 * Combines the application's root component and main module with a UIModule built for this
	 * activity.
	 */
	private UIComponent getComponent() {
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
