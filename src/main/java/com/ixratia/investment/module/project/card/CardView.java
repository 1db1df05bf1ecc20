package com.ixratia.investment.module.project.card;

import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.CardProfile;

/**
 * The card share page: receives the card's profile.
 */
public interface CardView extends MvpView, MessageView {

    void info(CardProfile profile);
}
