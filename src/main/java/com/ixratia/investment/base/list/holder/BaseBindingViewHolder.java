/*
 * Generic RecyclerView holder over an AndroidX ViewBinding. Subclasses fill in each item through
 * bind(E). The constructors use the binding's root as the item view and can also store a context
 * and a click listener, attaching the listener to the root unless told not to. Views the binding
 * does not expose can be fetched by id through getView or findView. Both share an id-to-view cache
 * of soft references, so a reference cleared by the collector just triggers a fresh findViewById.
 */
package com.ixratia.investment.base.list.holder;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.lang.ref.SoftReference;

public abstract  class BaseBindingViewHolder<E, Q extends ViewBinding>  extends RecyclerView.ViewHolder {

    /**
     * Keyed by view id and created on first lookup, so a holder that never looks up views by id
     * allocates nothing.
     */
    private SparseArray<SoftReference<View>> viewCache;
    protected Q binding;
    public Context context;

    /**
     * This constructor and the (context, binding) one store binding; with the others, getViewBinding returns null.
     */
    public BaseBindingViewHolder(@NonNull Q binding){
        super(binding.getRoot());
        this.binding=binding;
    }

    private void cacheView(int key, View view){
        if(viewCache==null)
            viewCache=new SparseArray<>();
        viewCache.put(key,new SoftReference<>(view));
    }

    protected <T extends View> T getView(int viewId){
        return findView(itemView,viewId);
    }

    public Q getViewBinding(){
        return binding;
    }

    public abstract void bind(E data);

    /**
     * Set only by the listener-taking constructors, and only when the listener passed in is
     * non-null; otherwise it stays null.
     */
    public View.OnClickListener clickListener;

    public BaseBindingViewHolder(Context context, @NonNull Q binding){
        super(binding.getRoot());
        this.binding=binding;
        this.context=context;
    }

    private View getCachedView(int id){
        if(viewCache==null)
            viewCache=new SparseArray<>();
        // Null covers both an id that was never cached and a soft reference the collector has
        // already cleared.
        return viewCache.get(id)==null?null:viewCache.get(id).get();
    }
    public BaseBindingViewHolder(Context context, @NonNull Q binding, View.OnClickListener clickListener) {
       this(context,binding,clickListener,true);
    }

    public BaseBindingViewHolder(Context context, @NonNull Q binding, View.OnClickListener clickListener, boolean attach) {
        super(binding.getRoot());
        this.context = context;
        if (clickListener != null) {
            this.clickListener = clickListener;
            // With attach false, the listener is only stored, and the root gets no click handler.
            if (attach) {
                binding.getRoot().setOnClickListener(clickListener);
            }
        }
    }

    /**
     * The cache is keyed by id alone, so once an id is cached the same view comes back even when a
     * different layout is passed later.
     */
    protected <T extends View> T findView(View layout, int viewId){
        if(layout==null)
            return null;
        View v=getCachedView(viewId);
        if(null==v){
            v=layout.findViewById(viewId);
            // A missing id caches a reference to null, which reads back as a miss, so the search
            // is repeated on every call for that id.
            cacheView(viewId,v);
        }
        return (T)v;
    }
}
