/*
 * Wraps one inflated chat send item, whose root is a ChatItemView, and exposes sixteen of its
 * child views as public final fields. inflate creates the item layout, optionally adds it to a
 * parent, and hands the root to bind; bind can also wrap a view that was inflated elsewhere. bind
 * checks every child in a fixed order and stops at the first missing one, so a built binding never
 * holds a null field. Seven of the fields are ViewStubs, which stay in the view tree only until
 * they are inflated.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.module.message.chatManager.view.ChatItemView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ChatSendItemBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type is narrowed to ChatItemView.
     */
    @NonNull
    private final ChatItemView rootView;

    @NonNull
    public final ImageView ivFail;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final LinearLayout llState;

    @NonNull
    public final MaterialProgressBar pbSend;

    @NonNull
    public final RelativeLayout rlChatMsgContent;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final TextView tvChatToast;

    @NonNull
    public final TextView tvSendtime;

    @NonNull
    public final TextView tvState;

    /**
     * Each ViewStub field refers to the stub itself, not to the layout it later inflates;
     * ViewStub.inflate removes the stub from the hierarchy, so callers need the view it returns to
     * reach the inflated content.
     */
    @NonNull
    public final ViewStub vsBusinessCard;

    @NonNull
    public final ViewStub vsExchangeBp;

    @NonNull
    public final ViewStub vsExchangeConnection;

    @NonNull
    public final ViewStub vsFile;

    @NonNull
    public final ViewStub vsImage;

    @NonNull
    public final ViewStub vsText;

    @NonNull
    public final ViewStub vsUnknown;

    /**
     * Private so that instances come only from bind, after all sixteen lookups have succeeded.
     */
    private ChatSendItemBinding(@NonNull ChatItemView rootView, @NonNull ImageView ivFail,
            @NonNull ImageView ivHead, @NonNull LinearLayout llState,
            @NonNull MaterialProgressBar pbSend, @NonNull RelativeLayout rlChatMsgContent,
            @NonNull RelativeLayout rlContent, @NonNull TextView tvChatToast,
            @NonNull TextView tvSendtime, @NonNull TextView tvState,
            @NonNull ViewStub vsBusinessCard, @NonNull ViewStub vsExchangeBp,
            @NonNull ViewStub vsExchangeConnection, @NonNull ViewStub vsFile,
            @NonNull ViewStub vsImage, @NonNull ViewStub vsText, @NonNull ViewStub vsUnknown) {
        this.rootView = rootView;
        this.ivFail = ivFail;
        this.ivHead = ivHead;
        this.llState = llState;
        this.pbSend = pbSend;
        this.rlChatMsgContent = rlChatMsgContent;
        this.rlContent = rlContent;
        this.tvChatToast = tvChatToast;
        this.tvSendtime = tvSendtime;
        this.tvState = tvState;
        this.vsBusinessCard = vsBusinessCard;
        this.vsExchangeBp = vsExchangeBp;
        this.vsExchangeConnection = vsExchangeConnection;
        this.vsFile = vsFile;
        this.vsImage = vsImage;
        this.vsText = vsText;
        this.vsUnknown = vsUnknown;
    }

    /**
     * Returns the ChatItemView root rather than a plain View, so callers get that type without a
     * cast.
     */
    @Override
    @NonNull
    public ChatItemView getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatSendItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatSendItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params; attachToRoot
        // stays false, and addView below attaches the view when asked. With attachToParent true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.item_chat_send_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the sixteen children in field order and fails on the first one that is absent. An
     * inflated ViewStub is no longer in the tree, so binding a root whose stubs were already
     * inflated throws at the first such stub. For example, if only the stub under vs_text has been
     * inflated, the first fourteen lookups pass and the exception message ends in vsText.
     */
    @NonNull
    public static ChatSendItemBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block with its name.
        int id;
        String missingName;
        missingId: {
            id = R.id.iv_fail;
            ImageView ivFail = rootView.findViewById(id);
            if (ivFail == null) {
                missingName = "ivFail";
                break missingId;
            }

            id = R.id.iv_head;
            ImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                missingName = "ivHead";
                break missingId;
            }

            id = R.id.ll_state;
            LinearLayout llState = rootView.findViewById(id);
            if (llState == null) {
                missingName = "llState";
                break missingId;
            }

            // The typed assignment means a view of another class under pb_send throws
            // ClassCastException here instead of yielding null.
            id = R.id.pb_send;
            MaterialProgressBar pbSend = rootView.findViewById(id);
            if (pbSend == null) {
                missingName = "pbSend";
                break missingId;
            }

            id = R.id.rl_chat_msg_content;
            RelativeLayout rlChatMsgContent = rootView.findViewById(id);
            if (rlChatMsgContent == null) {
                missingName = "rlChatMsgContent";
                break missingId;
            }

            id = R.id.rl_content;
            RelativeLayout rlContent = rootView.findViewById(id);
            if (rlContent == null) {
                missingName = "rlContent";
                break missingId;
            }

            id = R.id.tv_chat_toast;
            TextView tvChatToast = rootView.findViewById(id);
            if (tvChatToast == null) {
                missingName = "tvChatToast";
                break missingId;
            }

            id = R.id.tv_sendtime;
            TextView tvSendtime = rootView.findViewById(id);
            if (tvSendtime == null) {
                missingName = "tvSendtime";
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = rootView.findViewById(id);
            if (tvState == null) {
                missingName = "tvState";
                break missingId;
            }

            id = R.id.vs_business_card;
            ViewStub vsBusinessCard = rootView.findViewById(id);
            if (vsBusinessCard == null) {
                missingName = "vsBusinessCard";
                break missingId;
            }

            id = R.id.vs_exchange_bp;
            ViewStub vsExchangeBp = rootView.findViewById(id);
            if (vsExchangeBp == null) {
                missingName = "vsExchangeBp";
                break missingId;
            }

            id = R.id.vs_exchange_connection;
            ViewStub vsExchangeConnection = rootView.findViewById(id);
            if (vsExchangeConnection == null) {
                missingName = "vsExchangeConnection";
                break missingId;
            }

            id = R.id.vs_file;
            ViewStub vsFile = rootView.findViewById(id);
            if (vsFile == null) {
                missingName = "vsFile";
                break missingId;
            }

            id = R.id.vs_image;
            ViewStub vsImage = rootView.findViewById(id);
            if (vsImage == null) {
                missingName = "vsImage";
                break missingId;
            }

            id = R.id.vs_text;
            ViewStub vsText = rootView.findViewById(id);
            if (vsText == null) {
                missingName = "vsText";
                break missingId;
            }

            id = R.id.vs_unknown;
            ViewStub vsUnknown = rootView.findViewById(id);
            if (vsUnknown == null) {
                missingName = "vsUnknown";
                break missingId;
            }

            // All lookups have passed by this point, but the cast still throws ClassCastException
            // if the root is not a ChatItemView.
            return new ChatSendItemBinding((ChatItemView) rootView, ivFail, ivHead, llState, pbSend,
                    rlChatMsgContent, rlContent, tvChatToast, tvSendtime, tvState,
                    vsBusinessCard, vsExchangeBp, vsExchangeConnection, vsFile, vsImage, vsText,
                    vsUnknown);
        }
        // Reached only through a break, which always sets missingName first; the message carries
        // the field name, not the numeric ID held in id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
