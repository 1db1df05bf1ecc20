/*
 * Renders one invitation card inside CardActivity's pager and opens the share screen for that card
 * when it is tapped. The card data arrives through newInstance, or from the arguments in onCreate
 * after a rebuild; initData then resets the brief and calls setView. The activity also drives the
 * card from outside. setBriefAlpha fades the brief while the pager is dragged, and setView runs
 * again after the card is marked read, to drop the new icon.
 */
package com.ixratia.investment.module.project.card.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseFragment;
import com.ixratia.investment.bean.CardListInfo;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.utils.ClickUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.bumptech.glide.Glide;

public class CardFragment extends BaseFragment implements View.OnClickListener {

  @BindView(R.id.tv_card_title)   TextView       tvCardTitle;
  @BindView(R.id.tv_card_address) TextView       tvCardAddress;
  @BindView(R.id.tv_card_time)    TextView       tvCardTime;
  @BindView(R.id.tv_card_brief)   TextView       tv_card_brief;
  @BindView(R.id.rl_card_view)    RelativeLayout rlCardView;
  @BindView(R.id.img)             ImageView      img;
  @BindView(R.id.ll_card)         LinearLayout   ll_card;

  CardListInfo cardInfo;
  /**
   * setView reads this to choose between INVISIBLE and VISIBLE for the brief; nothing in this
   * class sets it.
   */
  public boolean briefHidden;

  /**
   * cardInfo is kept in the arguments too, so a fragment the system rebuilds through the empty
   * constructor (rotation, process restore) gets it back in onCreate.
   */
  public static CardFragment newInstance(CardListInfo bean) {
    CardFragment fragment = new CardFragment();
    fragment.cardInfo = bean;
    Bundle args = new Bundle();
    args.putSerializable("cardInfo", bean);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) cardInfo = (CardListInfo) getArguments().getSerializable("cardInfo");
  }

  @Override
  public int provideLayoutId() {
    return R.layout.fragment_card;
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    setBriefAlpha(1.0f);
    setView();
  }

  public void setView() {
    // Both checks let the activity call this safely while the views are not bound; in that case
    // nothing happens.
    if(null != cardInfo && null != tv_card_brief) {
      tvCardTitle.setText(cardInfo.exposeTitle);
      tvCardAddress.setText(cardInfo.exposeLocation);
      tvCardTime.setText(cardInfo.exposeTime);
      tv_card_brief.setVisibility(briefHidden ? View.INVISIBLE : View.VISIBLE);

      tv_card_brief.setText(cardInfo.exposeTitle);
      // A read card (isRead 1) gets no left drawable; any other value shows the new icon.
      ViewUtils.setCompoundDrawLeft(tv_card_brief, cardInfo.isRead == 1 ? 0 : R.drawable.icon_new);
      Glide.with(this).load(cardInfo.thumbnailUrl)
          .centerCrop()
          .dontAnimate()
          .into(img);
      ll_card.setOnClickListener(this);
    }
  }

  /**
   * Maps a drag value onto the brief's alpha in two ramps. From 0.9 to 1.0 it fades in from 0 to
   * 1, so 0.95 gives 0.5; from 1.0 to 1.9 it also runs from 0 to 1, so 1.45 gives 0.5. Below 0.9
   * the brief is hidden, above 1.9 it is fully shown, and negative values are ignored. Exactly 1.0
   * matches no branch and leaves the alpha as it was.
   */
  public void setBriefAlpha(float alpha) {
    if (tv_card_brief == null) {
      return;
    }
    if (alpha < 0) {
      return;
    } else if (alpha < 0.9f) {
      tv_card_brief.setAlpha(0);
    } else if (alpha < 1.0f) {
      tv_card_brief.setAlpha((alpha - 0.9f) / 0.1f);
    } else if (alpha > 1.9f) {
      tv_card_brief.setAlpha(1.0f);
    } else if (alpha > 1.0f) {
      tv_card_brief.setAlpha((alpha - 1.0f) / 0.9f);
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.ll_card:
        // Fast repeat taps, as judged by ClickUtils, are dropped so the share screen opens once.
        // With no card, the tracking id is empty and the share screen gets id 0.
        if(!ClickUtils.isFastDoubleClick()) {
          TrackHelper.trackInvitationClick("邀请函列表", cardInfo == null ? "" : cardInfo.id+"");
          startActivity(CardShareActivity.getItent(getContext(), cardInfo == null ? 0 : cardInfo.id));
        }
        break;
      default:
        break;
    }
  }
}
