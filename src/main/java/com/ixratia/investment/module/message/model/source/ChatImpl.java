/*
 * Runs the chat screen's network requests: loading message pages, sending text, toggling follow
 * and block, fetching the contact card and quick replies, agreeing to or rejecting a referred
 * item, and downloading a PDF to open it. Every method except sendChat cancels its own previous
 * in-flight call, enqueues a Retrofit call, and reports back through the IChat given to the
 * constructor. shielded and followed are seeded by getSixin, then flipped locally after each
 * successful toggle. A body that ViewUtils.code4032 accepts ends the callback with no further
 * report.
 */
package com.ixratia.investment.module.message.model.source;

import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.FileProvider;

import com.ixratia.investment.app.ApiManager;
import com.ixratia.investment.base.BaseBean;
import com.ixratia.investment.module.message.model.Chat;
import com.ixratia.investment.module.message.model.ChatInfo;
import com.ixratia.investment.module.message.model.QuickReply;
import com.ixratia.investment.bean.SendChat;
import com.ixratia.investment.module.message.model.Usercard;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.FileUtil;
import com.ixratia.investment.utils.LogUtils;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatImpl {
	/**
	 * mUid is read by every request but never assigned in this class, so the owner must set it
	 * before calling any of them; mUserName and mUserAvatar come from the latest successful
	 * getSixin.
	 */
	public String mUserName, mUid, copyString, mUserAvatar, mProjectName;
	IChat mIChat;
	private Call mSixinCall, mSendCall, mFocusCall, mCardCall, mQuickCall, mShieldCall, mAgreeCall, mRejectCall;
	/**
	 * mIsChange is set true after a successful load, send or follow toggle, but not after a block
	 * toggle.
	 */
	public boolean shielded, followed, mIsChange, alShowPromptMsg;
	public boolean mQuickLayoutShow = false;
	public boolean isStartUp;
	/**
	 * Guards downLoadBP so a second tap while a download runs is ignored.
	 */
	boolean isDownload;

	public ChatImpl(IChat iChat) {
		this.mIChat = iChat;
		// Read once here; getCard uses it to choose between the two card endpoints.
		isStartUp = UserManager.getInstance().isStartUPValue();
	}

	/**
	 * Requests a page of 20 messages anchored at MID; isFirst sends "0" instead of "1" and is
	 * passed on to add so the view knows how to merge the page.
	 */
	public void getSixin(String MID, final boolean isFirst) {
		// Cancelling the previous load stops an older page from arriving after a newer one; the
		// cancelled call's onFailure exits quietly.
		if (mSixinCall != null) mSixinCall.cancel();
		mSixinCall = ApiManager.getMessageAPI().getChat(this.mUid, MID, "20", isFirst ? "0" : "1");
		mSixinCall.enqueue(new Callback<Chat>() {
			@Override
			public void onResponse(Call<Chat> call, Response<Chat> response) {
				if (response != null && response.body() != null && response.body() instanceof Chat) {
					Chat chat = response.body();
					if (ViewUtils.code4032(chat.code, chat.msg)) return;
					if (chat.code != 0) {
						mIChat.onFailure(chat.msg);
					} else {
						// Local state is updated before the view callbacks, so a view that reads
						// these fields during setView or add sees the new values.
						shielded = chat.data.shielded;
						followed = chat.data.followed;
						mUserName = chat.data.name;
						mUserAvatar = chat.data.avatar;
						mIChat.setAvatar(mUserAvatar);
						mIChat.setName(mUserName);
						mIsChange = true;
						mIChat.setView(chat.data);
						mIChat.setText(chat.data.initMsg);
						mIChat.add(chat.data.data, isFirst);
					}
				} else {
					mIChat.onFailure("服务器已奔走氪星，请稍后重试");
				}
			}

			@Override
			public void onFailure(Call<Chat> call, Throwable t) {
				// A cancel comes from a newer getSixin, so it is not reported as a network error.
				if (call.isCanceled()) return;
				mIChat.onFailure("网络异常,请检查网络");
			}
		});
	}

	/**
	 * Sends are not cancelled, so several messages can be in flight at once; each callback keeps
	 * its own info object.
	 */
	public void sendChat(String content, final ChatInfo info) {
		mSendCall = ApiManager.getMessageAPI().send(mUid, null, content, null, null);
		mSendCall.enqueue(new Callback<SendChat>() {
			@Override
			public void onResponse(Call<SendChat> call, Response<SendChat> response) {
				if (response != null && response.body() != null && response.body() instanceof SendChat) {
					SendChat chat = response.body();
					if (ViewUtils.code4032(chat.code, chat.msg)) return;
					if (chat.code != 0) {
						mIChat.sendFailure(info, chat.msg);
					} else {
						// Replaces the timestamp-based local id from createSendInfo with the
						// server's id before the view is told.
						info.id = String.valueOf(chat.data.id);
						info.isSending = false;
						info.sendFailure = false;
						mIsChange = true;
						mIChat.sendSuccess(info, info.id);
					}
				} else {
					mIChat.sendFailure(info, "服务器已奔走氪星，请稍后重试");
				}
			}

			@Override
			public void onFailure(Call<SendChat> call, Throwable t) {
				mIChat.sendFailure(info, "网络异常,请检查网络");

			}
		});
	}

	/**
	 * Chooses the request from the current state: when followed is true it unfollows, otherwise it
	 * follows.
	 */
	public void focus() {
		if (mFocusCall != null) mFocusCall.cancel();
		if (followed) {
			mFocusCall = ApiManager.getUserProfileAPI().unfollowUser(mUid);
		} else {
			mFocusCall = ApiManager.getUserProfileAPI().followUser(mUid);
		}
		mFocusCall.enqueue(new Callback<BaseBean>() {
			@Override
			public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
				if (response != null && response.body() != null && response.body() instanceof BaseBean) {
					BaseBean b = response.body();
					if (ViewUtils.code4032(b.code, b.msg)) return;
					if (b.code != 0) {
						mIChat.onFailure(b.msg);
					} else {
						// The state is flipped locally rather than re-read from the server; for
						// example followed false, followUser succeeds, followed becomes true and
						// the "followed" message is shown.
						followed = !followed;
						mIsChange = true;
						mIChat.onSuccess(followed ? "已关注" : "已取消关注");
					}
				} else {
					mIChat.onFailure("服务器已奔走氪星，请稍后重试");
				}
			}

			@Override
			public void onFailure(Call<BaseBean> call, Throwable t) {
				mIChat.onFailure("网络异常,请检查网络");
			}
		});
	}

	/**
	 * Same pattern as focus, choosing unshield or shield from the current shielded value.
	 */
	public void shield() {
		if (mShieldCall != null) mShieldCall.cancel();
		if (shielded) {
			mShieldCall = ApiManager.getMessageAPI().unshield(mUid);
		} else {
			mShieldCall = ApiManager.getMessageAPI().shield(mUid);
		}
		mShieldCall.enqueue(new Callback<BaseBean>() {
			@Override
			public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
				if (response != null && response.body() != null && response.body() instanceof BaseBean) {
					BaseBean b = response.body();
					if (ViewUtils.code4032(b.code, b.msg)) return;
					if (b.code != 0) {
						mIChat.onFailure(b.msg);
					} else {
						// Unlike focus, a block toggle leaves mIsChange untouched.
						shielded = !shielded;
						mIChat.onSuccess(shielded ? "已屏蔽" : "已解除屏蔽");
					}
				} else {
					mIChat.onFailure("服务器已奔走氪星，请稍后重试");
				}
			}

			@Override
			public void onFailure(Call<BaseBean> call, Throwable t) {
				mIChat.onFailure("网络异常,请检查网络");
			}
		});
	}

	public void getCard() {
		if (mCardCall != null) mCardCall.cancel();
		// isStartUp selects the entrepreneur card endpoint.
		mCardCall = isStartUp ? ApiManager.getMessageAPI().usercard_entrepreneur(mUid) : ApiManager.getMessageAPI().usercard(mUid);
		mCardCall.enqueue(new Callback<Usercard>() {
			@Override
			public void onResponse(Call<Usercard> call, Response<Usercard> response) {
				if (response != null && response.body() != null && response.body() instanceof Usercard) {
					Usercard usercard = response.body();
					if (ViewUtils.code4032(usercard.code, usercard.msg)) return;
					// No code check here: any body that code4032 does not stop goes to userCard,
					// and a failed call produces no callback at all.
					mIChat.userCard(usercard.data);
				}
			}

			@Override
			public void onFailure(Call<Usercard> call, Throwable t) {
			}
		});
	}


	public void getQuickList() {
		if (mQuickCall != null) mQuickCall.cancel();
		mQuickCall = ApiManager.getMessageAPI().sixinQuickReply();
		mQuickCall.enqueue(new Callback<QuickReply>() {
			@Override
			public void onResponse(Call<QuickReply> call, Response<QuickReply> response) {
				if (response != null && response.body() != null && response.body() instanceof QuickReply) {
					QuickReply quickReply = response.body();
					if (ViewUtils.code4032(quickReply.code, quickReply.msg)) return;
					if (quickReply.code != 0) {
						mIChat.onFailure(quickReply.msg);
					} else {
						// The reply list sits one level down, inside data.data.
						mIChat.quickList(quickReply.data.data);
					}
				} else {
					mIChat.onFailure("服务器已奔走氪星，请稍后重试");
				}
			}

			@Override
			public void onFailure(Call<QuickReply> call, Throwable t) {
				if (call.isCanceled()) return;
				mIChat.onFailure("网络异常,请检查网络");
			}
		});
	}


	public void agree(final ChatInfo info) {
		if (mAgreeCall != null) mAgreeCall.cancel();
		// The item is identified to the server by info.refer; on success the same info goes back
		// so the view can update that entry.
		mAgreeCall = ApiManager.getMessageAPI().agree(info.refer);
		mAgreeCall.enqueue(new Callback<BaseBean>() {
			@Override
			public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
				if (response != null && response.body() != null && response.body() instanceof BaseBean) {
					BaseBean b = response.body();
					if (ViewUtils.code4032(b.code, b.msg)) return;
					if (b.code != 0) {
						mIChat.onFailure(b.msg);
					} else {
						mIChat.agree(info);
					}
				} else {
					mIChat.onFailure("服务器已奔走氪星，请稍后重试");
				}
			}

			@Override
			public void onFailure(Call<BaseBean> call, Throwable t) {
				mIChat.onFailure("网络异常,请检查网络");
			}
		});
	}

	public void reject(final ChatInfo info) {
		if (mRejectCall != null) mRejectCall.cancel();
		// Mirrors agree, using the reject endpoint.
		mRejectCall = ApiManager.getMessageAPI().reject(info.refer);
		mRejectCall.enqueue(new Callback<BaseBean>() {
			@Override
			public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
				if (response != null && response.body() != null && response.body() instanceof BaseBean) {
					BaseBean b = response.body();
					if (ViewUtils.code4032(b.code, b.msg)) return;
					if (b.code != 0) {
						mIChat.onFailure(b.msg);
					} else {
						mIChat.reject(info);
					}
				} else {
					mIChat.onFailure("服务器已奔走氪星，请稍后重试");
				}
			}

			@Override
			public void onFailure(Call<BaseBean> call, Throwable t) {
				mIChat.onFailure("网络异常,请检查网络");
			}
		});
	}

	/**
	 * Builds the optimistic outgoing message shown while sendChat runs; isSending true and
	 * sendFailure false mark it as pending.
	 */
	public ChatInfo createSendInfo(String content) {
		ChatInfo chatInfo = new ChatInfo();
		chatInfo.chatType = 0;
		chatInfo.content = content;
		chatInfo.sent = true;
		chatInfo.timeStamp = System.currentTimeMillis();
		// Temporary id from the millisecond clock, e.g. 123456 becomes "123456", until sendSuccess
		// replaces it with the server id.
		chatInfo.id = chatInfo.timeStamp + "";
		chatInfo.read = false;
		chatInfo.isSending = true;
		chatInfo.sendFailure = false;
		return chatInfo;
	}

	public void downLoadBP(String url) {
		// Check and set happen together, so only the first call starts a download until the flag
		// is cleared.
		if (!isDownload) {
			isDownload = true;
		} else {
			return;
		}
		OkHttpUtils//
				.get()//
				.url(url)//
				.build()//
				.execute(new FileCallBack(FileUtil.getStorageDirectory(), "DOWNLOAD.pdf") {
					@Override
					public void onBefore(Request request, int id) {

					}

					@Override
					public void inProgress(float progress, long total, int id) {

					}

					@Override
					public void onError(okhttp3.Call call, Exception e, int id) {
						mIChat.onFailure("下载失败,请重试");
						// The flag is cleared on both error and success so a later download can
						// start.
						isDownload = false;
					}

					@Override
					public void onResponse(File file, int id) {
						// On success null is passed to onFailure, so IChat implementations must
						// accept a null message.
						mIChat.onFailure(null);
						isDownload = false;
						// 打开PDF文档
						try {
							Intent intent_pdf = new Intent(Intent.ACTION_VIEW);
							// NEW_TASK is needed because the activity is started from a context
							// that is not an activity; the read grant lets the viewer open the
							// content URI.
							intent_pdf.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
							// The authority string must match the FileProvider declared in the
							// manifest, or getUriForFile throws.
							intent_pdf.setDataAndType(FileProvider.getUriForFile(ViewUtils.getContext(), "com.ixratia.investment.provider", file), "application/pdf");
							// Checking for a handler first avoids ActivityNotFoundException and
							// shows a hint to install a PDF viewer instead.
							if (ViewUtils.getContext().getPackageManager().resolveActivity(intent_pdf, PackageManager.MATCH_DEFAULT_ONLY) == null) {
								ToastUtils.showMessage(ViewUtils.getContext(),"系统中未找到可以阅览PDF文件的应用,请前往应用商店下载后点击查看");
							} else {
								ViewUtils.getContext().startActivity(intent_pdf);
							}
						} catch (Exception e) {
							// Any exception from building or starting the intent is only logged,
							// so the user sees no error.
							LogUtils.e(e.toString());
						}

					}
				});

	}
}
