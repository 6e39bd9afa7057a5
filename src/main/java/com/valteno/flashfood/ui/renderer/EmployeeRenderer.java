/*
 * Renders one employee row from an EmployeeListEntity: the name as title, a status line and a
 * colored aura derived from the delivering and available flags, a distance string, and a rounded
 * thumbnail loaded with Picasso. Taps on the row and on the thumbnail go to the OnRowClicked
 * listener as separate events.
 */
package com.valteno.flashfood.ui.renderer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.valteno.flashfood.R;
import com.valteno.flashfood.global.model.Employee;
import com.valteno.flashfood.global.util.StringUtils;
import com.valteno.flashfood.ui.picasso.RoundedTransformation;
import com.valteno.flashfood.ui.renderer.builder.EmployeeListEntity;
import com.squareup.picasso.Picasso;

public class EmployeeRenderer extends ListEntityRenderer {

    @InjectView(R.id.employee_iv_thumbnail)
    ImageView thumbnail;

    @InjectView(R.id.employee_tv_title)
    TextView title;

    @InjectView(R.id.employee_tv_subtitle)
    TextView subtitle;

    @InjectView(R.id.employee_tv_distance)
    TextView distance;

    public EmployeeRenderer(Context c, OnRowClicked onRowClicked) {
        super(c, onRowClicked);
    }

    @Override
    protected void hookListeners(View rootView) {
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.row_employee, parent, false);
    }

    @Override
    public void render() {
        // The content must be an EmployeeListEntity, or this cast throws.
        Employee e = ((EmployeeListEntity)getContent()).getEmployee();
        renderTitle(e);
        renderThumbnail(e);
        renderSubtitle(e);
        renderDistance(e);
    }

    private void renderTitle(Employee e) {
        // A null name becomes empty text, so a reused row does not keep the previous employee's
        // name.
        title.setText(e.getName() !=null ? e.getName() : "");
    }

    private void renderSubtitle(Employee e) {
        int colorRes, textRes;

        // Delivering outranks available: an employee with both flags set is shown in yellow with
        // the delivering text.
        if (e.isDelivering()) {
            colorRes = R.color.flashfood_yellow;
        } else if (e.isAvailable()) {
            colorRes = R.color.flashfood_green;
        } else {
            colorRes = R.color.flashfood_red;
        }

        // The text follows the same precedence as the color, so the two always agree.
        textRes = e.isDelivering() ? R.string.delivering : e.isAvailable() ? R.string.available : R.string.not_available;
        subtitle.setText(textRes);
        subtitle.setTextColor(mContext.getResources().getColor(colorRes));
    }

    private void renderDistance(Employee e) {
        distance.setText(StringUtils.humanReadableDistanceKilometers(e.getDistance()));
    }

    private void renderThumbnail(Employee e) {
        // Picasso shows the launcher icon until the image arrives, then resizes it to the
        // thumbnail dimensions and rounds it; loading into the same ImageView cancels any earlier
        // request for it, so a recycled row does not end up with the old image.
        Picasso.with(mContext)
                .load(e.getThumbnailUrl())
                .resizeDimen(R.dimen.employee_thumbnail_w, R.dimen.employee_thumbnail_h)
                .transform(new RoundedTransformation())
                .placeholder(R.drawable.ic_launcher)
                .into(thumbnail);

        int resId;
        // The aura uses the same status precedence and is set as the view's background, so it is
        // drawn behind the loaded image.
        if (e.isDelivering()) {
            resId = R.drawable.aura_yellow;
        } else if (e.isAvailable()) {
            resId = R.drawable.aura_green;
        } else {
            resId = R.drawable.aura_red;
        }

        thumbnail.setBackgroundResource(resId);
    }

    /**
     * The row background and the thumbnail report different callbacks, so the listener can tell
     * the two taps apart.
     */
    @OnClick(R.id.employee_root) public void onClickRoot() {
        listener.onRowBackgroundClicked(getContent());
    }

    @OnClick(R.id.employee_iv_thumbnail) public void onClickThumbnail() {
        listener.onThumbnailClicked(getContent());
    }
}
