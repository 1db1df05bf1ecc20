/*
 * Base LinearLayout that fills itself in one of two ways. When getLayoutResId is nonzero, it
 * inflates that layout resource and binds it with ButterKnife. When it returns 0, it inflates its
 * generic ViewBinding type through the static inflate(LayoutInflater) method. Either way it then
 * calls initView. Each constructor stores the context and runs this setup, and getResources
 * resolves resources against a default configuration.
 */
package com.ixratia.investment.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public abstract class BaseView<T extends ViewBinding> extends LinearLayout {

    protected T binding;
    /**
     * Kept because getResources builds its configuration context from it.
     */
    protected Context context;

    public BaseView(Context context) {
        super(context);
        this.context = context;
        initLayout();
    }

    /**
     * Runs inside the constructor, so initView is called before any field initializers in the
     * subclass have run.
     */
    private void initLayout() {
        if (getLayoutResId() != 0) {
            // Inflates the layout with this view as parent, attaching it directly.
            LayoutInflater.from(getContext()).inflate(getLayoutResId(), this);
            ButterKnife.bind(this, (View)this);
        } else {
            // no layout id: inflate the generic ViewBinding type through its static inflate method
            Class cls = (Class)((ParameterizedType)this.getClass().getGenericSuperclass()).getActualTypeArguments()[0];

            try {
                // The one-argument inflate returns a binding whose root is not attached, so the
                // root is added as a child here. If reflection fails or returns null, initView is
                // skipped.
                Method method = cls.getDeclaredMethod("inflate", LayoutInflater.class);
                this.binding = (T)method.invoke((Object)null, LayoutInflater.from(this.getContext()));
                if (this.binding == null) {
                    return;
                }

                this.addView(this.binding.getRoot());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }

        this.initView();
    }

    public abstract int getLayoutResId();

    public abstract void initView();

    /**
     * Null arrays and null entries are ignored, so callers may pass views that were never bound.
     */
    protected void showViews(View... views) {
        if (views != null && views.length > 0) {
            for (View view : views) {
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    /**
     * Uses GONE rather than INVISIBLE, so hidden views take no space in the layout.
     */
    protected void hideViews(View... views) {
        if (views != null && views.length > 0) {
            for (View view : views) {
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * setToDefaults sets font scale to 1, so text sizes in this view ignore the system font-size
     * setting. From API 25 on, every call creates a new configuration context. On older versions,
     * the shared Resources object itself is updated.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config=new Configuration();
        config.setToDefaults();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            return context.createConfigurationContext(config).getResources();
        }
        res.updateConfiguration(config,res.getDisplayMetrics());
        return res;
    }

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initLayout();
    }

    public BaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initLayout();
    }
}
