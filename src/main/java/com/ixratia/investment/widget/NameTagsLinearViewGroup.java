/*
 * Lays out a title and coloured tags in one row, each child vertically centred. setListSigns
 * rebuilds the children with the title first. onMeasure adds up the children's widths and margins;
 * when the row is too wide, it caps the first child's width so that child ellipsizes and leaves
 * room for the rest. onLayout then places the children left to right and stops at the first one
 * that would pass the right padding edge.
 */
package com.ixratia.investment.widget;

import com.orhanobut.logger.Logger;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.Sign;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

public class NameTagsLinearViewGroup extends ViewGroup {

	/**
	 * Resolved once when the class loads and shared by every instance.
	 */
	static int lightTextColor = ViewUtils.getColor(R.color.color_B3C0CE);
	static int darkTextColor = ViewUtils.getColor(R.color.color_2E3242);
	private static int ellipsisWidth = -1;

	public NameTagsLinearViewGroup(Context context) {
		super(context);
	}

	public NameTagsLinearViewGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NameTagsLinearViewGroup(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public NameTagsLinearViewGroup(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
	}

	/**
	 * XML children get MarginLayoutParams. Views added in setListSigns use
	 * LinearLayout.LayoutParams, which is a subclass, so the casts in onMeasure and onLayout hold
	 * for both.
	 */
	@Override
	public LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new MarginLayoutParams(this.getContext(), attrs);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int parentLeft = this.getPaddingLeft();// 获取最左部位置 就是通过padding值 保持这里的内容与容器均衡 下同
		int parentWidth = this.getMeasuredWidth() - this.getPaddingLeft() - this.getPaddingRight();// 获取【去除padding值】后的实际宽度
		int parentHeight = b - t;// 获取实际高度
		int left = parentLeft;
		int childForLayout = this.getChildCount();

		for (int i = 0; i < childForLayout; i++) {
			View child = this.getChildAt(i);
			if (child == null || child.getVisibility() == View.GONE) {
				continue;
			}
			MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();

			// Centred in the full height b - t, then moved down by topMargin and up by
			// bottomMargin.
			int childTop = (parentHeight - child.getMeasuredHeight()) / 2 + params.topMargin - params.bottomMargin;
			int childLeft = left + params.leftMargin;
			// Stops at the first child that would pass the right padding edge. That child and
			// every child after it are not laid out in this pass.
			if (childLeft + child.getMeasuredWidth() > parentLeft + parentWidth) {
				return;
			}
			layoutChild(child, childLeft, childTop, child.getMeasuredWidth(), child.getMeasuredHeight());
			left = childLeft + (child.getMeasuredWidth() + params.rightMargin);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int width = MeasureSpec.getSize(widthMeasureSpec);// 父view为我们指定的宽度
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);// 测量宽度方式
		int height = MeasureSpec.getSize(heightMeasureSpec);// 测量值
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);// 测量值方式

		int actualWidth = 0;
		// dx is the room everything except the first child needs: the first child's right margin,
		// plus the full width and margins of every other child.
		int dx = 0;
		int actualHeight = 0;// 实际高度，取最高的子view
		int childForMeasure = this.getChildCount();

		for (int i = 0; i < childForMeasure; i++) {
			View child = getChildAt(i);
			if (child == null || child.getVisibility() == View.GONE) {
				continue;
			}
			// measureChild subtracts this group's padding but not the child's margins, which are
			// added below.
			measureChild(child, widthMeasureSpec, heightMeasureSpec);
			MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();

			int childWidth = child.getMeasuredWidth();
			int childWidthMargin = childWidth + params.leftMargin + params.rightMargin;// child的实际占有水平空间

			actualWidth += childWidthMargin;
			if (i == 0) {// 第一个标签，只计右边距
				dx += params.rightMargin;
			} else {// 其余标签，纳入计算
				dx += childWidth + params.leftMargin + params.rightMargin;
			}

			int childHeight = child.getMeasuredHeight() + params.topMargin + params.bottomMargin;
			actualHeight = Math.max(actualHeight, childHeight);// 取得actualHeight和childHeight中最大的
		}

		int finalHeight = heightMode == MeasureSpec.EXACTLY ? height : actualHeight + this.getPaddingTop() + this.getPaddingBottom();

		// Example: width 300, a title of 200 with right margin 9, and two tags of 60 with left
		// margin 15. actualWidth is 359, which exceeds 300, and dx is 9 + 75 + 75 = 159, so the
		// title is capped at 141 and ellipsized. A width of 0 skips the cap.
		if (actualWidth > width && width != 0) {
			//限定最大宽度为 父容器宽度 - 除第一个标签外的宽度，大于这个宽度的部分为 ...
			((TextView) getChildAt(0)).setMaxWidth(width - dx);
		}
		// A width that is not exact shrinks to the content, never beyond the given size, and then
		// adds padding.
		int finalWidth = widthMode == MeasureSpec.EXACTLY ? width : Math.min(actualWidth, width) + this.getPaddingLeft() + this.getPaddingRight();
		setMeasuredDimension(finalWidth, finalHeight);
	}

	private void layoutChild(View child, int childLeft, int childTop, int width, int height) {
		child.layout(childLeft, childTop, childLeft + width, childTop + height);
	}

	/**
	 * Clears and rebuilds the row. The title goes first, when textLeft is non-empty, so
	 * onMeasure's cap lands on it. Then one tag is added for each sign that has a name.
	 */
	public void setListSigns(boolean light, String textLeft, List<Sign> signs, boolean hasDot) {
		removeAllViews();

		if (!TextUtils.isEmpty(textLeft)) {
			TextView label = new TextView(getContext());
			label.setSingleLine();
			label.setEllipsize(TextUtils.TruncateAt.END);
			label.setTextSize(15);
			label.setTextColor(light ? lightTextColor : darkTextColor);
			label.setTypeface(Typeface.DEFAULT_BOLD);
			label.setText(textLeft);

			if (ellipsisWidth == -1) {
				//noinspection StringOperationCanBeSimplified
				ellipsisWidth = (int) (label.getPaint().measureText("一二三四五六七八" + new String(new char[] { '…' })) + 0.5);
			}

			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			// The title's 3dp right margin is counted in dx when onMeasure computes its cap.
			params.rightMargin = ViewUtils.dp(3);
			addView(label, params);
		}

		if (CollectionUtils.isEmpty(signs)) {
			return;
		}
		for (Sign sign : signs) {
			if (TextUtils.isEmpty(sign.name)) {
				continue;
			}
			try {

				TextView tag = new TextView(getContext());
				tag.setText(sign.name);
				// Color.parseColor throws on a colour string it rejects. This happens before
				// addView, so that tag is logged and skipped while the others are still added.
				tag.setBackgroundDrawable(new RoundRectDrawable(Color.parseColor(sign.color), ViewUtils.dp(2), hasDot));
				tag.setTextColor(hasDot ? getResources().getColor(R.color.color_36bef1) : 0xFFFFFFFF);
				tag.setTextSize(10);
				tag.setSingleLine();
				tag.setEllipsize(TextUtils.TruncateAt.END);
				tag.setTypeface(Typeface.DEFAULT_BOLD);
				int padding = ViewUtils.dp(4);
				tag.setPadding(padding, 0, padding, 0);
				tag.setGravity(Gravity.CENTER);

				// Each tag is 15dp tall with a 5dp left margin, and onMeasure and onLayout add
				// that margin to the row width.
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewUtils.dp(15));
				params.leftMargin = ViewUtils.dp(5);
				addView(tag, params);
			} catch (Exception e) {
				Logger.e(e.toString());
			}
		}
	}
}
