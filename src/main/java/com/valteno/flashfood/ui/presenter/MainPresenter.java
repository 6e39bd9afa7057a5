package com.valteno.flashfood.ui.presenter;

/**
 * Abstract presenter for the main screen, bound to its nested View; concrete subclasses decide
 * what each click handler does.
 */
public abstract class MainPresenter extends Presenter<MainPresenter.View> {

    /**
     * Method called when the logo button is clicked.
     */
    public abstract void onBigLogoClicked();

    /**
     * Method called when the logo button is long-clicked.
     */
    public abstract void onBigLogoLongClicked();

    /**
     * Method called when the edit profile option is clicked.
     */
    public abstract void onEditProfileClicked();

    /**
     * Method called when the deliveries history option is clicked.
     */
    public abstract void onDeliveriesHistoryClicked();

    /**
     * Method called when the logout option is clicked.
     */
    public abstract void onLogoutClicked();

    /**
     * Method called when the "next" delivery button is clicked.
     */
    public abstract void onNextDeliveryClicked();

    /**
     * Method called when the "previous" delivery button is clicked.
     */
    public abstract void onPreviousDeliveryClicked();

    /**
     * Method called when the "previous" page button is clicked.
     */
    public abstract void onPreviousPage();

    /**
     * Method called when the "next" page button is clicked.
     */
    public abstract void onNextPage();


    /**
     * Interface to define the methods that the view must execute
     */
    public interface View extends AbstractView {

        /**
         * Shows a dialog with the pending deliveries
         */
        void showPendingDeliveriesDialog();

        /**
         * Shows the error message
         * @param e The error
         */
        void showError(Exception e);
    }

}
