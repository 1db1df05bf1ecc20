/*
 * Shows a company or user avatar as a remote image, a local drawable, or, when no id is given, the
 * first character of a name over a colored circle or rounded rectangle that onDraw paints itself.
 * Most setAvatar overloads lead to the eight-argument setAvatar. That method picks a color pair
 * through initColor, sets circle and imageShown, and chooses the image or the text. onDraw later
 * reads circle, radius, fillColor, strokeColor and imageShown from that call. Role strings are
 * summed into power-of-two levels that decide which VIP badge view is shown. Child view fields are
 * filled in onFinishInflate, so the setters that use them depend on that having run, and most
 * methods return at once in the layout editor.
 */
package com.ixratia.investment.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixratia.investment.R;
import com.ixratia.investment.config.imageloder.GlideImageLoader;
import com.ixratia.investment.utils.ViewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Extends FrameLayout but also paints its own background shape, which is why init turns drawing
 * back on.
 */
public class CompanyAvatar extends FrameLayout {
    /**
     * Levels are distinct powers of two, so a sum of different roles identifies the combination.
     */
    private static final int LEVEL_START_UP = 1;
    private static final int LEVEL_INVESTOR = 2;
    private static final int LEVEL_PARK = 4;

    /**
     * Only these two combinations have badge artwork. Other sums, such as investor plus park (6)
     * or all three (7), reach the default branch in setAvatarVipiCon and show no badge.
     */
    private static final int LEVEL_START_UP_INVESTOR = LEVEL_START_UP + LEVEL_INVESTOR;
    private static final int LEVEL_START_UP_PARK = LEVEL_START_UP + LEVEL_PARK;
    private static final int LEVEL_NONE = 0;



    private ImageView avatarView;
    private TextView nameView;
    private ImageView micStatusIcon;
    private ImageView vipIcon1;
    private ImageView vipIcon2;
    private ImageView vipIcon3;
    private ImageView adminIcon;
    /**
     * Set by initColor from the two color arrays at the same index. onDraw fills the shape with
     * fillColor and outlines it with strokeColor, and the name initial also uses strokeColor.
     */
    private int fillColor;
    private int strokeColor;
    private Paint paint;
    /**
     * Inset by half a pixel on each side in onDraw, so the 1-pixel stroke stays inside the view
     * bounds.
     */
    private RectF borderRect;
    private boolean circle;
    /**
     * Converted from 8 dp to pixels once when the class loads; init copies it into radius.
     */
    public static final int DEFAULT_RADIUS = ViewUtils.dp(8);
    /**
     * In pixels. It is used for the drawn rectangle corners, the border drawable and rectangular
     * image loads.
     */
    private int radius;
    private TextView workmateText;
    /**
     * Loaded once per process. init reloads either array if it came back empty. initColor indexes
     * companyColors10 with a position bounded by companyColors.length, so the second array needs
     * at least as many entries as the first.
     */
    private static int[] companyColors = ViewUtils.getIntArray(R.array.company_color);
    private static int[] companyColors10 = ViewUtils.getIntArray(R.array.company_color_10);

    /**
     * Passed to GlideImageLoader. It is only assigned in init, which the single-argument
     * constructor does not call.
     */
    private Context context;

    /**
     * Set true by the eight-argument setAvatar whenever it chooses an image, and false only for
     * the text-initial fallback. While it is true, onDraw paints no shape. The other image setters
     * leave it unchanged.
     */
    private boolean imageShown ;

    /**
     * Unlike the other constructors, this one does not call init, so no layout is inflated and
     * paint and borderRect are not created.
     */
    public CompanyAvatar(@NonNull Context context) {
        super(context);
    }

    /**
     * Builds a white rectangle with a 1 dp light outline and the current corner radius. Any
     * exception yields an empty GradientDrawable, so the caller always gets a non-null background.
     */
    private GradientDrawable createBorderDrawable() {
        try {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setColor(ViewUtils.getColor(R.color.white));
            drawable.setStroke(ViewUtils.dp(1), ViewUtils.getColor(R.color.color_000000_10));
            drawable.setCornerRadius(radius);
            return drawable;
        } catch (Exception e) {
            return new GradientDrawable();
        }
    }

    /**
     * Color for an id given as text (a uid, ccid or cid): a numeric id picks the same color as
     * getRandomColor(int); any other text is spread by its hash. Null or empty gives entry 0.
     */
    public static int getRandomColor(String id) {
        if (id == null || id.isEmpty()) {
            return getRandomColor(0);
        }
        int index;
        try {
            // trim lets " 12 " parse as 12. Text beyond the int range throws NumberFormatException
            // and falls back to the hash.
            index = Integer.parseInt(id.trim());
        } catch (NumberFormatException e) {
            index = id.hashCode();
        }
        // The double modulo keeps the index in 0..4 even for negative ids or hash codes: "-7"
        // gives (-7 % 5 + 5) % 5 = (-2 + 5) % 5 = 3.
        return getRandomColor((index % 5 + 5) % 5);
    }

    /**
     * Returns companyColors at index % 5, or 0 when the array is null; for example, index 12 gives
     * entry 2. Callers pass a non-negative index, and the String overload first brings its value
     * into 0..4.
     */
    public static int getRandomColor(int index) {
        if (companyColors == null) {
            return 0;
        }
        int pos = 0;
        try {
            pos = index % 5;
        } catch (Exception e) {

        }
        return companyColors[pos];
    }

    /**
     * Hides all three badges, then shows at most one. Single-role sums use vipIcon2, and the two
     * supported combinations use the wider vipIcon3. A null array leaves everything hidden, and an
     * empty array sums to 0 and also shows nothing.
     */
    private void setAvatarVipiCon(String[] roles) {
        if(isInEditMode()) {
            return;
        }
        vipIcon1.setVisibility(GONE);
        vipIcon2.setVisibility(GONE);
        vipIcon3.setVisibility(GONE);
        if (roles == null) {
            return;
        }
        int levels = sumRoleLevels(roles);
        switch (levels) {
            case LEVEL_START_UP:
                vipIcon2.setImageResource(R.drawable.icon_vip_startup);
                vipIcon2.setVisibility(VISIBLE);
                break;
            case LEVEL_INVESTOR:
                vipIcon2.setImageResource(R.drawable.icon_vip_inv);
                vipIcon2.setVisibility(VISIBLE);
                break;
            case LEVEL_PARK:
                vipIcon2.setImageResource(R.drawable.icon_vip_org);
                vipIcon2.setVisibility(VISIBLE);
                break;
            case LEVEL_START_UP_INVESTOR:
                vipIcon3.setImageResource(R.drawable.icon_vip_startup_inv);
                vipIcon3.setVisibility(VISIBLE);
                break;
            case LEVEL_START_UP_PARK:
                vipIcon3.setImageResource(R.drawable.icon_vip_startup_org);
                vipIcon3.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Maps each of the six known levels to representative role strings. For example, 3 gives
     * START_UP and ORG_INVESTOR, which sumRoleLevels turns back into 1 + 2 = 3. Any other value,
     * including 6 and 7, gives an empty array.
     */
    public String[] getRolesByUserType(int userType) {
        if (userType == LEVEL_NONE) {
            return new String[]{};
        } else if (userType == LEVEL_START_UP) {
            return new String[]{"START_UP"};
        } else if (userType == LEVEL_INVESTOR) {
            return new String[]{"ORG_INVESTOR"};
        } else if (userType == LEVEL_START_UP_INVESTOR) {
            return new String[]{"START_UP", "ORG_INVESTOR"};
        } else if (userType == LEVEL_PARK) {
            return new String[]{"PARK_INCUBATOR"};
        } else if (userType == LEVEL_START_UP_PARK) {
            return new String[]{"START_UP", "PARK_INCUBATOR"};
        } else {
            return new String[]{};
        }

    }

    /**
     * Parses the value as a long and uses one position in both color arrays; the eight-argument
     * setAvatar passes userType here. With five colors, "7" gives |7 % 5| = 2 and "-7" gives |-2|
     * = 2. Null or non-numeric text throws inside the try and keeps position 0.
     */
    public void initColor(String value) {
        if(isInEditMode()) {
            return;
        }
        int pos = 0;
        try {
            pos = (int) Math.abs(Long.parseLong(value) % companyColors.length);
        } catch (Exception e) {
        }
        strokeColor = companyColors[pos];
        fillColor = companyColors10[pos];
    }

    /**
     * Makes the microphone icon visible and schedules it to become INVISIBLE after 600 ms. While
     * the icon is visible, further calls do nothing, so repeated calls do not extend the 600 ms
     * window.
     */
    public void isSpeaking() {
        if(isInEditMode()) {
            return;
        }
        if (micStatusIcon.getVisibility() != View.VISIBLE) {
            micStatusIcon.setVisibility(View.VISIBLE);
            micStatusIcon.postInvalidate();
            ViewUtils.postDelayed(() -> {
                if (micStatusIcon == null) {
                    return;
                }
                micStatusIcon.setVisibility(View.INVISIBLE);
                micStatusIcon.postInvalidate();
            }, 600);
        }
    }

    /**
     * FrameLayout draws its children after onDraw, so the shape sits behind the name text. The
     * rect is refreshed from the measured size on every draw.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if(isInEditMode()) {
            return;
        }
        super.onDraw(canvas);
        borderRect.left = 0.5f;
        borderRect.top = 0.5f;
        borderRect.right = getMeasuredWidth() - 0.5f;
        borderRect.bottom = getMeasuredHeight() - 0.5f;

        // With an image chosen, only the rect update above takes effect.
        if(imageShown){
            return;
        }
        if (circle) {
            paint.setColor(fillColor);
            paint.setStyle(Paint.Style.FILL);
            // Integer division sets both the centre and the radius from the height: a height of 41
            // px gives 20. The circle is anchored at the left edge.
            float x = getMeasuredHeight() / 2;
            canvas.drawCircle(x ,x,x,paint);
            // The stroke width is 1 pixel, not 1 dp.
            paint.setStrokeWidth(1);
            paint.setColor(strokeColor);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(x ,x,x,paint);
        } else {
            paint.setColor(fillColor);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRoundRect(borderRect, radius, radius, paint);
            paint.setStrokeWidth(1);
            paint.setColor(strokeColor);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawRoundRect(borderRect, radius, radius, paint);
        }
    }

    /**
     * Fills every child field by id. Most setters use these fields without a null check, so they
     * depend on this having run.
     */
    @Override
    protected void onFinishInflate() {
        if(isInEditMode()) {
            return;
        }
        super.onFinishInflate();
        avatarView = findViewById(R.id.company_avatar);
        micStatusIcon = findViewById(R.id.avatar_mic_status);
        vipIcon1 = findViewById(R.id.iv_avatar_vip_1);
        vipIcon2 = findViewById(R.id.iv_avatar_vip_2);
        vipIcon3 = findViewById(R.id.iv_avatar_vip_3);
        adminIcon = findViewById(R.id.iv_avatar_admin);
        nameView = findViewById(R.id.company_name);
        workmateText = findViewById(R.id.tv_contactedByWorkmate);

    }

    /**
     * Leads through the six- and seven-argument overloads to a rectangle with userType 0 (color
     * entry 0), with the workmate label hidden.
     */
    public void setAvatar(String companyId, String companyName) {
        if(isInEditMode()) {
            return;
        }
        setAvatar(1,companyId, companyName, 0, false, false);
    }

    /**
     * Only replaces the label text; blank input keeps the current text, and visibility is not
     * touched.
     */
    public void setContactedByWorkmateText(String workmateString) {
        if(isInEditMode()) {
            return;
        }
        if (!TextUtils.isEmpty(workmateString) && workmateText != null) {
            workmateText.setText(workmateString);
        }
    }

    /**
     * Takes dp. Values outside 1..20 are ignored and keep the previous radius. The new radius
     * applies to later draws and image loads.
     */
    public void setRadius(int radius) {
        if(isInEditMode()) {
            return;
        }
        if (radius > 0 && radius <= 20) {
            this.radius = ViewUtils.dp(radius);
        }
    }

    public void setShowLiveAdmin(boolean isShow) {
        if(isInEditMode()) {
            return;
        }
        adminIcon.setVisibility(isShow ? VISIBLE : GONE);

    }

    public void setTextSize(float size) {
        if(isInEditMode()) {
            return;
        }
        nameView.setTextSize(size);
    }


    /**
     * Size is in pixels, and values under 10 are ignored. The combined-role badge gets 7/5 of the
     * width, so 20 px gives 28 x 20. Only the layout params are changed, so the size shows when
     * the views are next laid out.
     */
    public void setVipIconSize(int size) {
        if(isInEditMode()) {
            return;
        }
        if (size < 10) {
            return;
        }
        vipIcon1.getLayoutParams().width = size;
        vipIcon1.getLayoutParams().height = size;
        vipIcon2.getLayoutParams().width = size;
        vipIcon2.getLayoutParams().height = size;
        vipIcon3.getLayoutParams().width = size * 7 / 5;
        vipIcon3.getLayoutParams().height = size;
    }

    /**
     * An id of 0 or below hides all three badges. A positive id shows it in vipIcon1 and leaves
     * vipIcon2 and vipIcon3 as they are.
     */
    public void showVipIconRes(int vipIconResId) {
        if(isInEditMode()) {
            return;
        }
        if (vipIconResId <= 0) {
            vipIcon1.setVisibility(GONE);
            vipIcon2.setVisibility(GONE);
            vipIcon3.setVisibility(GONE);
            return;
        }
        vipIcon1.setVisibility(VISIBLE);
        vipIcon1.setImageResource(vipIconResId);
    }



    /**
     * XML path: init inflates the child layout and prepares the paint before onFinishInflate looks
     * up the children.
     */
    public CompanyAvatar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if(isInEditMode()) {
            return;
        }
        init(context);
    }

    /**
     * Sets the role badges, then reaches the eight-argument setAvatar as a circle with userType 0
     * and directShowIcon false.
     */
    public void setAvatar(String companyId, String companyName, String[] roles, int iconVipResId) {
        if(isInEditMode()) {
            return;
        }
        setAvatarVipiCon(roles);
        setAvatar(true, 0, companyId, companyName, 0, true, iconVipResId);
    }

    /**
     * Before inflating, re-reads either color array if the static load returned none.
     */
    private void init(Context context) {
        if(isInEditMode()) {
            return;
        }
        if (companyColors.length == 0) {
            companyColors = ViewUtils.getIntArray(R.array.company_color);
        }
        if (companyColors10.length == 0) {
            companyColors10 = ViewUtils.getIntArray(R.array.company_color_10);
        }

        inflate(context, R.layout.layout_company_avatar, this);
        // A FrameLayout skips onDraw by default, so without this the colored shape would never be
        // painted.
        setWillNotDraw(false);
        borderRect = new RectF();
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(Color.TRANSPARENT);
        radius = DEFAULT_RADIUS;
        this.context =context;
    }

    public CompanyAvatar(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if(isInEditMode()) {
            return;
        }
        init(context);
    }

    /**
     * Forwards type 1 whatever type is passed; userType picks the color.
     */
    public void setAvatar(int type, String companyId, String companyName, int userType) {
        if(isInEditMode()) {
            return;
        }
        setAvatar(1,companyId, companyName, userType, false, false);
    }

    /**
     * Passes a null workmate text, so the label gets the fixed default text.
     */
    public void setAvatar(
            int type, String companyId, String companyName, int userType, boolean isInvestor, boolean isVip) {
        if(isInEditMode()) {
            return;
        }
        setAvatar(1,companyId, companyName, userType, isInvestor, null, isVip);
    }

    public CompanyAvatar(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if(isInEditMode()) {
            return;
        }
        init(context);
    }

    /**
     * Same as the six-argument form with isVip false.
     */
    public void setAvatar(
            int type, String companyId, String companyName, int userType, boolean isInvestor) {
        if(isInEditMode()) {
            return;
        }
        setAvatar(1, companyId, companyName, userType, isInvestor, false);
    }

    /**
     * For circles the color level is random: (int) (Math.random() * 6) gives 0..5, so the same
     * company can get a different color on each call. Rectangles always use level 0.
     */
    public void setAvatar(String companyId, String companyName, boolean isCircle, boolean isVip) {
        if(isInEditMode()) {
            return;
        }
        int level = isCircle ? (int) (Math.random() * 6) : 0;
        setAvatar(companyId, companyName, level, isCircle);
    }

    /**
     * Draws the avatar as a rectangle, then shows the workmate label only when isInvestor is true.
     * An empty workmateString puts a fixed default text in the label.
     */
    public void setAvatar(
            int type, String companyId, String companyName, int userType, boolean isInvestor,
            String workmateString, boolean isVip) {
        if(isInEditMode()) {
            return;
        }
        setAvatar(companyId, companyName, userType, false);
        workmateText.setVisibility(isInvestor ? VISIBLE : GONE);
        if (!TextUtils.isEmpty(workmateString)) {
            workmateText.setText(workmateString);
        } else {
            workmateText.setText("\u6b63\u5728\u878d\u8d44");
        }
    }

    /**
     * Forwards with directShowIcon equal to isCircle and fallback resource 0, so circles with an
     * id take the early-return image branch.
     */
    public void setAvatar(String companyId, String companyName, int level, boolean isCircle) {
        if(isInEditMode()) {
            return;
        }
        this.circle = isCircle;
        setAvatar(isCircle, 1, companyId, companyName, level, false, 0, isCircle);
    }

    /**
     * Adds roleLevel for each string. Unknown or null entries add 0, and repeated roles add again:
     * {START_UP, ORG_INVESTOR} gives 3, but {PERSONAL_INVESTOR, ORG_INVESTOR} gives 4.
     */
    private int sumRoleLevels(String[] rolesStr) {
        if (rolesStr == null || rolesStr.length == 0) {
            return LEVEL_NONE;
        }
        int level = 0;
        for (String role : rolesStr) {
            level += roleLevel(role);
        }
        return level;
    }

    /**
     * START_UP is 1, the three investor kinds are 2, and PARK_INCUBATOR, OTHER_SERVICE_ORG and FA
     * are 4. Any other string, including null, gives 0.
     */
    private int roleLevel(String role) {
        if ("START_UP".equals(role)) {
            return LEVEL_START_UP;
        } else if ("PERSONAL_INVESTOR".equals(role)) {
            return LEVEL_INVESTOR;
        } else if ("COMPANY_INVEST_DEPT".equals(role)) {
            return LEVEL_INVESTOR;
        } else if ("ORG_INVESTOR".equals(role)) {
            return LEVEL_INVESTOR;
        } else if ("PARK_INCUBATOR".equals(role)) {
            return LEVEL_PARK;
        } else if ("OTHER_SERVICE_ORG".equals(role)) {
            return LEVEL_PARK;
        } else if ("FA".equals(role)) {
            return LEVEL_PARK;
        }
        return LEVEL_NONE;
    }

    /**
     * Same as the eight-argument form with directShowIcon false.
     */
    public void setAvatar(
            boolean isCircle, int type, String companyId, String companyName, int userType, boolean isInvestor,
            int res) {
        if(isInEditMode()) {
            return;
        }
        setAvatar(isCircle, type, companyId, companyName, userType, isInvestor, res, false);

    }

    /**
     * Sets vipIcon1 from isVip, then draws a circle with isInvestor in the directShowIcon
     * position. When that is true and the id is empty, a positive defaultLogoResId is loaded as
     * the image.
     */
    public void setAvatar(
            boolean isInvestor, String companyId, String companyName,
            boolean isVip, int defaultLogoResId) {
        if(isInEditMode()) {
            return;
        }
        vipIcon1.setVisibility(isVip ? VISIBLE : GONE);
        setAvatar(true, 0, companyId, companyName, 0, true, defaultLogoResId, isInvestor);
    }


    /**
     * Like the overload above, but the badges come from roles through setAvatarVipiCon.
     */
    public void setAvatar(
            boolean isInvestor, String companyId, String companyName, String[] roles, int iconVipResId) {
        if(isInEditMode()) {
            return;
        }
        setAvatarVipiCon(roles);
        setAvatar(true, 0, companyId, companyName, 0, true, iconVipResId, isInvestor);
    }

    /**
     * With a company id, the id is handed to GlideImageLoader as the image source: the circular
     * loader for circles, displayImage with radius otherwise. With no id, a positive res and
     * directShowIcon, the local resource is loaded through Glide. Otherwise, the first character
     * of companyName is shown in strokeColor over the shape that onDraw paints.
     */
    public void setAvatar(
            boolean isCircle, int type, String companyId, String companyName, int userType, boolean isInvestor,
            int res,
            boolean directShowIcon) {
        if(isInEditMode()) {
            return;
        }
        this.circle = isCircle;

        // Rectangles with an id get a bordered background and 1 dp padding so the image sits
        // inside the outline. Nothing in this class removes them afterwards.
        if (!isCircle && !TextUtils.isEmpty(companyId)) {
            setBackground(createBorderDrawable());
            setPadding(ViewUtils.dp(1),ViewUtils.dp(1),ViewUtils.dp(1),ViewUtils.dp(1));
        }

        initColor(String.valueOf(userType));
        nameView.setVisibility(GONE);
        avatarView.setVisibility(VISIBLE);

        // Starts true and is cleared only in the text branch.
        imageShown = true ;
        if (!TextUtils.isEmpty(companyId)) {
            // This early return skips the paint reset below.
            if (directShowIcon && !TextUtils.isEmpty(companyId)) {
                GlideImageLoader.displayChatCompanyAvatar(context, companyId, avatarView,
                        R.drawable.default_logo_circular);
                return;
            }
            if (isCircle) {
                GlideImageLoader.displayChatCompanyAvatar(context, companyId, avatarView,
                        R.drawable.default_logo_circular);
            } else {
                GlideImageLoader.displayImage(context, companyId, avatarView,
                        R.drawable.default_logo, radius);
            }
            if (paint != null) {
                paint.setColor(Color.TRANSPARENT);
            }
        } else if (res>0 && directShowIcon) {

            avatarView.setVisibility(VISIBLE);
            nameView.setVisibility(View.GONE);
            Glide.with(getContext()).load(res).into(avatarView);
            postInvalidate();
        } else {
            imageShown = false ;
            nameView.setVisibility(VISIBLE);
            avatarView.setVisibility(View.GONE);
            nameView.setTextColor(strokeColor);
            if (!TextUtils.isEmpty(companyName)) {
                // Only the first char is kept, so "Acme" shows "A".
                nameView.setText(companyName.length() > 1 ? companyName.substring(0, 1) : companyName);
            } else {
                nameView.setText("");
            }
            postInvalidate();
        }
    }

    /**
     * 全填，设置圆图
     */
    public void setAvatar(String imgUrl, boolean isCircle) {
        if(isInEditMode()) {
            return;
        }
        // Both shape choices use the same circular loader, and only the rectangle branch clears
        // the paint. circle and imageShown are left as the last eight-argument call set them, so
        // onDraw may still paint that shape.
        nameView.setVisibility(GONE);
        avatarView.setVisibility(VISIBLE);
        if (isCircle) {
            GlideImageLoader.displayChatCompanyAvatar(context, imgUrl, avatarView,
                    R.drawable.default_logo_circular);
        } else {
            GlideImageLoader.displayChatCompanyAvatar(context, imgUrl, avatarView,
                    R.drawable.default_logo_circular);
            if (paint != null) {
                paint.setColor(Color.TRANSPARENT);
            }
        }
    }


    /**
     * Sets the drawable directly, without Glide.
     */
    public void setAvatar(int resId) {
        if(isInEditMode()) {
            return;
        }
        nameView.setVisibility(GONE);
        avatarView.setVisibility(VISIBLE);
        if (paint != null) {
            paint.setColor(Color.TRANSPARENT);
        }
        avatarView.setImageResource(resId);
    }

    /**
     * RoundedCorners takes its radius in pixels.
     */
    public void setAvatar(int resId, int roundRadius) {
        if(isInEditMode()) {
            return;
        }
        nameView.setVisibility(GONE);
        avatarView.setVisibility(VISIBLE);
        if (paint != null) {
            paint.setColor(Color.TRANSPARENT);
        }
        RequestOptions requestOptions = RequestOptions.bitmapTransform(
                new RoundedCorners(roundRadius));
        Glide.with(getContext()).load(resId).apply(requestOptions).into(avatarView);
    }

    /**
     * Circular resources go through GlideImageLoader's native circle loader; others are set
     * directly.
     */
    public void setAvatar(int resId, boolean isCircle) {
        if(isInEditMode()) {
            return;
        }
        nameView.setVisibility(GONE);
        avatarView.setVisibility(VISIBLE);
        if (paint != null) {
            paint.setColor(Color.TRANSPARENT);
        }
        if (isCircle) {
            GlideImageLoader.displayNativeCircleAvatar(getContext(), resId, avatarView);
        } else {
            avatarView.setImageResource(resId);
        }
    }

    /**
     * Fills three fixed slots for sumRoleLevels. Slot 0 is OTHER_SERVICE_ORG when investorCount
     * exceeds 100, slot 1 is PERSONAL_INVESTOR for 1..99, and slot 2 is START_UP when userType is
     * 2. Empty slots count as 0, and a count of exactly 100 fills neither investor slot. For
     * example, (50, 2) sums to 2 + 1 = 3.
     */
    public static String[] setUserInvestor(int investorCount, int userType) {
        return new String[]{investorCount > 100 ? "OTHER_SERVICE_ORG" : "", (investorCount > 0 && investorCount < 100) ? "PERSONAL_INVESTOR" : "", userType == 2 ? "START_UP" : ""};
    }
}
