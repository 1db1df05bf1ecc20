/*
 * Fills the company profile header with the avatar, name, brief, signs and a blurred copy of the
 * logo as background. It also shows an industry, start date and address line and an optional
 * advantage row. After filling these views, bind measures parts of the header and computes a pixel
 * offset. It stores that offset and header_content_rl as tags on rl_view, and getHeader_content_rl
 * returns rl_view, so a caller reading the tags gets the values from the latest bind.
 */
package com.ixratia.investment.module.project.profile.view.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.app.KrApplication;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.module.project.profile.model.CompanyProfile;
import com.ixratia.investment.config.gt.ScreenUtils;
import com.ixratia.investment.config.imageloder.BlurTransformation;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.CustomLayout;
import com.ixratia.investment.widget.ProfileHeaderTagsLinearLayout;
import com.bumptech.glide.Glide;

public class ProfileHeaderViewHolder extends BaseViewHolder<CompanyProfile> {
    @BindView(R.id.iv_avatar)
    CompanyAvatar iv_avatar;
    @BindView(R.id.header_img)
    ImageView header_img;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_description)
    TextView tv_description;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.tv_hot)
    TextView tv_hot;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_time_)
    TextView tv_time_;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_address_)
    TextView tv_address_;
    @BindView(R.id.tv_hot_ll)
    LinearLayout tv_hot_ll;
    @BindView(R.id.container_company_tags)
    ProfileHeaderTagsLinearLayout container_company_tags;
    @BindView(R.id.rl_view)
    RelativeLayout rl_view;
    @BindView(R.id.header_content_rl)
    RelativeLayout header_content_rl;
    @BindView(R.id.header_container)
    CustomLayout header_container;
    @BindView(R.id.right_ll)
    LinearLayout right_ll;

    public ProfileHeaderViewHolder(Context context, ViewGroup parent) {
        super(context, R.layout.holder_profile_header, parent);
    }

    public ImageView getHeader_img() {
        return header_img;
    }

    /**
     * This returns rl_view, the view that carries the two tags set in bind; header_content_rl
     * itself is reached only through rl_view's tag.
     */
    public RelativeLayout getHeader_content_rl() {
        return rl_view;
    }

    @Override
    public void bind(CompanyProfile t) {
        // The avatar mode is 0 when logo is empty and 1 otherwise. The color comes from
        // CompanyAvatar.getRandomColor with the company's ccid.
        iv_avatar.setAvatar(TextUtils.isEmpty(t.logo) ? 0 : 1, t.logo, t.name,
            CompanyAvatar.getRandomColor(t.ccid), false, true);
        tv_name.setText(t.name);
        tv_description.setText(t.brief);
        container_company_tags.setCompanySigns(t.signs);

        // Glide loads the same logo asynchronously, center-cropped and then blurred, into
        // header_img.
        Glide.with(context).load(t.logo).centerCrop().transform(new BlurTransformation(context)).into(header_img);

        // tag, time and address are true when the matching field is empty, and an empty field is
        // shown as empty text.
        boolean tag = TextUtils.isEmpty(t.industry1);
        boolean time = TextUtils.isEmpty(t.start_date);
        boolean address = TextUtils.isEmpty(t.address);
        tv_tag.setText(tag ? "" : t.industry1);
        tv_address.setText(address ? "" : t.address);
        tv_time.setText(time ? "" : t.start_date);
        // Both separators are hidden when the start date is empty and the industry or the address
        // is empty too. With industry and date but no address, only tv_time_ shows. With industry
        // and address but no date, or date and address but no industry, only tv_address_ shows.
        // When all three are present both show, and both also show for a date alone, because that
        // case falls through to the final else.
        if ((tag && time && address) || (!tag && time && address) || (tag && time)) {
            tv_time_.setVisibility(View.GONE);
            tv_address_.setVisibility(View.GONE);
        } else if (!tag && !time && address) {
            tv_time_.setVisibility(View.VISIBLE);
            tv_address_.setVisibility(View.GONE);
        } else if (!tag && time) {
            tv_time_.setVisibility(View.GONE);
            tv_address_.setVisibility(View.VISIBLE);
        } else if (tag && !address) {
            tv_time_.setVisibility(View.GONE);
            tv_address_.setVisibility(View.VISIBLE);
        } else {
            tv_time_.setVisibility(View.VISIBLE);
            tv_address_.setVisibility(View.VISIBLE);
        }

        // When the advantage is empty, only the row is hidden, and tv_hot keeps its old text.
        if (TextUtils.isEmpty(t.advantage)) {
            tv_hot_ll.setVisibility(View.GONE);
        } else {
            tv_hot_ll.setVisibility(View.VISIBLE);
            tv_hot.setText(t.advantage);
        }
        // measure(0, 0) passes an UNSPECIFIED spec, so right_ll and rl_view report their
        // unconstrained sizes. The measured sizes read in the try block depend on this step.
        right_ll.measure(0, 0);
        rl_view.measure(0, 0);
        Integer offset = 0;
        // Any exception while measuring is caught and ignored. offset then keeps whatever value it
        // had reached, which is 0 if the failure came before the first assignment.
        try {
            // lineWidth is the screen width minus 107dp, taken as the width one description line can use.
            // The description's line count is its measured width divided by lineWidth, rounded up.
            // Example: 900px over 600px gives 2 lines.
            double lineWidth = ScreenUtils.getWidthPx(KrApplication.getBaseApplication()) - ViewUtils.dp(107);
            // offset starts as minus the remainder of header_container's measured height divided
            // by 17sp in pixels. It then adds one description height for each line after the
            // first. For example, a height of 530px with 17sp = 51px gives -20, and 2 lines with a
            // 60px description height make the offset 40.
            offset = -(header_container.getMeasuredHeight() % ViewUtils.sp(17));
            int lineCount = (int) Math.ceil(tv_description.getMeasuredWidth() / lineWidth);
            offset += (lineCount - 1) * tv_description.getMeasuredHeight();
        } catch (Exception e) {
        }
        // Both tags are keyed by view ids, so a reader must use R.id.header_content_rl and
        // R.id.header_container as keys. The offset is stored boxed as an Integer.
        rl_view.setTag(R.id.header_content_rl, header_content_rl);
        rl_view.setTag(R.id.header_container, offset);
    }
}
