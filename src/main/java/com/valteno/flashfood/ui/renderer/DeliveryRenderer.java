/*
 * Renders one delivery row: it inflates the row layout, then on each render takes the Delivery out
 * of the current content and fills date, time, title, address, price and employee response before
 * hiding the edit button. Each step is a protected method, so subclasses such as
 * EmployeeDeliveryRenderer can replace single steps. Clicks on the edit button and the row root go
 * through overridable handlers to the OnRowClicked listener.
 */
package com.valteno.flashfood.ui.renderer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.valteno.flashfood.R;
import com.valteno.flashfood.global.model.Delivery;
import com.valteno.flashfood.global.util.SString;
import com.valteno.flashfood.ui.renderer.builder.DeliveryListEntity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class DeliveryRenderer extends ListEntityRenderer {
    @InjectView(R.id.delivery_tv_date)
    TextView date;

    @InjectView(R.id.delivery_tv_time)
    TextView time;

    @InjectView(R.id.delivery_tv_title)
    TextView title;

    @InjectView(R.id.delivery_tv_address)
    TextView address;

    @InjectView(R.id.delivery_tv_price)
    TextView price;

    @InjectView(R.id.delivery_tv_employee_response)
    TextView employeeResponse;

    @InjectView(R.id.delivery_btn_edit)
    ImageButton btnEdit;

    public DeliveryRenderer(Context c, OnRowClicked onRowClicked) {
        super(c, onRowClicked);
    }

    @Override
    protected void hookListeners(View rootView) {
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing the parent with attachToRoot false gives the row layout parameters from the list
        // without adding it to the parent here.
        return inflater.inflate(R.layout.row_delivery, parent, false);
    }

    @Override
    public void render() {
        // The content must be a DeliveryListEntity; any other ListEntity makes this cast throw.
        Delivery d = ((DeliveryListEntity)getContent()).getDelivery();
        renderDate(d);
        renderTime(d);
        renderTitle(d);
        renderAddress(d);
        renderPrice(d);
        renderEmployeeResponse(d);
        renderEditButton(d);
    }

    protected void renderEditButton(Delivery d) {
        btnEdit.setVisibility(View.GONE);
    }

    protected void renderEmployeeResponse(Delivery d) {
        // The text is set even when the response is not valid and the view is hidden, so the
        // hidden view still holds the formatted string.
        SString response = new SString(d.getResponse());
        employeeResponse.setVisibility(response.valid()?View.VISIBLE:View.GONE);
        employeeResponse.setText(mContext.getString(R.string.employee_response_param,response.str()));
    }

    protected void renderDate(Delivery d) {
        // The pattern gives the day without padding and the month's short name in the default
        // locale; a new formatter is built on each call.
        DateFormat df = new SimpleDateFormat("d MMM");
        date.setText(df.format(d.getCreationTime()));
    }

    protected void renderTime(Delivery d) {
        // 24-hour clock with zero-padded hours and minutes, taken from the same creation time as
        // the date.
        DateFormat df = new SimpleDateFormat("HH:mm");
        time.setText(df.format(d.getCreationTime()));
    }

    protected void renderTitle(Delivery d) {
        // The title is cleared when there is no employee name, so a recycled row never keeps its
        // previous text.
        if (d.getEmployee()!=null && d.getEmployee().getName() != null) {
            title.setText(d.getEmployee().getName());
        } else {
            title.setText("");
        }
    }

    protected void renderAddress(Delivery d) {
        address.setText(d.getAddress());
    }

    protected void renderPrice(Delivery d) {
        // Two decimals in the default locale plus a trailing euro sign, so an amount of 7.5 shows
        // as 7.50 € where the decimal separator is a dot.
        price.setText(String.format("%.2f \u20ac", d.getAmount()));
    }

    /**
     * Both click entry points only delegate, so subclasses change click behaviour by overriding
     * the handle methods below.
     */
    @OnClick(R.id.delivery_btn_edit) public void onClickEditButton(View v) {
        handleEditButtonClick(v);
    }

    @OnClick(R.id.delivery_root) public void onClickRoot(View v) {
        handleRootClick(v);
    }

    protected void handleEditButtonClick(View v) {
        // The edit button is reported to the listener as the row's second widget.
        listener.onWidget2Clicked(getContent());
    }

    protected void handleRootClick(View v) {
        listener.onRowBackgroundClicked(getContent());
    }
}
