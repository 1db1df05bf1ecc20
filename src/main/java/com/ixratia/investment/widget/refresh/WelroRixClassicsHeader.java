/*
 * Reacts to SmartRefreshLayout state changes by swapping between an arrow and a progress image
 * from its inflated binding. The arrow rotates to show whether releasing will refresh, and the
 * progress image spins from a lazily built, reused animator. showArrow and onFinish both stop that
 * animator, so the spinning ends when pulling resumes or the refresh finishes.
 */
package com.ixratia.investment.widget.refresh;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ixratia.investment.binding.WelrorixClassicsHeaderBinding;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Pull-to-refresh header of SmartRefreshLayout: an arrow while pulling (turned up once release
 * would refresh) and a spinning progress image while refreshing.
 */
public class WelroRixClassicsHeader extends SimpleComponent implements RefreshHeader {

    private final WelrorixClassicsHeaderBinding binding;
    private ObjectAnimator spin;

    public WelroRixClassicsHeader(Context context) {
        this(context, null);
    }

    public WelroRixClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        binding = WelrorixClassicsHeaderBinding.inflate(LayoutInflater.from(context), this);
        // The progress image stays hidden until a refresh begins.
        binding.welrorixClassicsProgress.setVisibility(GONE);
    }

    /** Background colour of the header, as a colour resource. */
    public void setPrimaryColorId(int colorRes) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh:
                showArrow(0f);
                break;
            case ReleaseToRefresh:
                // Turning the arrow by 180 degrees signals that letting go now starts a refresh;
                // going back to PullDownToRefresh turns it back to 0.
                showArrow(180f);
                break;
            case Refreshing:
            // Both states may arrive for one refresh; the running check in startSpin keeps the
            // second from restarting the rotation.
            case RefreshReleased:
                binding.welrorixClassicsArrow.setVisibility(GONE);
                binding.welrorixClassicsProgress.setVisibility(VISIBLE);
                startSpin();
                break;
            default:
                break;
        }
    }

    private void showArrow(float rotation) {
        stopSpin();
        binding.welrorixClassicsProgress.setVisibility(GONE);
        binding.welrorixClassicsArrow.setVisibility(VISIBLE);
        binding.welrorixClassicsArrow.animate().rotation(rotation).setDuration(150).start();
    }

    private void startSpin() {
        if (spin == null) {
            // One full turn every 800 ms, repeated without end at constant speed.
            spin = ObjectAnimator.ofFloat(binding.welrorixClassicsProgress, View.ROTATION, 0f, 360f);
            spin.setDuration(800);
            spin.setRepeatCount(ValueAnimator.INFINITE);
            spin.setInterpolator(new LinearInterpolator());
        }
        if (!spin.isRunning()) {
            spin.start();
        }
    }

    private void stopSpin() {
        if (spin != null) {
            spin.cancel();
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        stopSpin();
        binding.welrorixClassicsProgress.setVisibility(GONE);
        // SmartRefreshLayout waits this many milliseconds before closing the header; the arrow
        // stays hidden until the next pull shows it again.
        return 300;
    }
}
