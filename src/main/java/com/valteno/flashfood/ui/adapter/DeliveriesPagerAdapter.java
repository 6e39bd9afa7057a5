/*
 * Shows a list of EmployeeDelivery objects as pages in a PagerAdapter. For each page,
 * instantiateItem inflates one view_delivery layout, binds its views into a ViewHolder through
 * ButterKnife and fills them from the delivery at that position. The inflated view itself is the
 * page key, which is why isViewFromObject compares by identity and destroyItem removes the object
 * as a view. A click on a page's edit button goes to the OnEditClickListener given to the
 * constructor, carrying that page's delivery.
 */
package com.valteno.flashfood.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import com.valteno.flashfood.R;
import com.valteno.flashfood.global.model.EmployeeDelivery;
import com.valteno.flashfood.global.util.DateUtil;

import java.util.List;

public class DeliveriesPagerAdapter extends PagerAdapter {

    Context context;
    List<EmployeeDelivery> deliveries;
    LayoutInflater inflater;
    /**
     * Starts as a no-op listener, but the constructor always replaces it with its argument.
     */
    OnEditClickListener listener  = new NullListener();

    public DeliveriesPagerAdapter(Context ctx, List<EmployeeDelivery> deliveries,OnEditClickListener listener) {
        context = ctx;
        this.deliveries = deliveries;
        this.listener = listener;
        init();
    }

    /**
     * Needs context to be set first, which the constructor does before calling this method.
     */
    private void init() {
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return (deliveries != null ? deliveries.size(): 0);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return object == view;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false, so inflate returns the page view itself rather than the
        // container. That view is then added to the container and returned as the page key.
        View v = inflater.inflate(R.layout.view_delivery, container, false);
        ViewHolder vh = new ViewHolder();
        ButterKnife.inject(vh, v);

        showDelivery(vh, deliveries.get(position));

        // Index 0 inserts the page at the front of the container's child list.
        container.addView(v, 0);

        return v;
    }
    /***
     *
     * @param vh - view holder
     * @param delivery - Delivery object that has all the data
     */
    private void showDelivery(ViewHolder vh, EmployeeDelivery delivery) {
        vh.title.setText(delivery.getPlaceName());
        vh.address.setText(delivery.getAddress());
        vh.zipCode.setText(delivery.getZipCode());
        // Float.toString gives the raw float text with no currency formatting: for example, 12.5f
        // shows as "12.5" and 10f as "10.0".
        vh.amount.setText(Float.toString(delivery.getAmount()));
        vh.telephone.setText(delivery.getTelephone());
        vh.annotations.setText(delivery.getAnnotations());
        // The creation time is formatted against the current clock when the page is bound, so the
        // text stays the same while the page remains instantiated.
        vh.time.setText(DateUtil.formatDateUsingSystemDate(context, delivery.getCreationTime(), System.currentTimeMillis()));
        vh.btnEdit.setOnClickListener(new EditClickListener(delivery));
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Captures the delivery of its own page, so each page's button reports that delivery rather
     * than looking up a position at click time.
     */
    protected class EditClickListener implements View.OnClickListener {

        EmployeeDelivery ed;

        public EditClickListener(EmployeeDelivery ed) {
            this.ed = ed;
        }

        @Override
        public void onClick(View v) {
            listener.onEditButtonClick(ed);
        }
    }

    private class NullListener implements OnEditClickListener {

        @Override
        public void onEditButtonClick(EmployeeDelivery ed) {
            //Do nothing
        }
    }

    public interface OnEditClickListener {
        void onEditButtonClick(EmployeeDelivery delivery);
    }

    public class ViewHolder {
        @Optional
        @InjectView(R.id.delivery_tv_title)
        public TextView title;

        @Optional
        @InjectView(R.id.delivery_tv_address)
        public TextView address;

        @Optional
        @InjectView(R.id.delivery_tv_zip)
        public TextView zipCode;

        @Optional
        @InjectView(R.id.delivery_tv_amount)
        public TextView amount;

        @Optional
        @InjectView(R.id.delivery_tv_telephone)
        public TextView telephone;
        @Optional
        @InjectView(R.id.delivery_tv_annotations)
        public TextView annotations;
        @Optional
        @InjectView(R.id.delivery_tv_delivery_time)
        public TextView time;

        @Optional
        @InjectView(R.id.delivery_btn_edit)
        public ImageButton btnEdit;

    }

}
