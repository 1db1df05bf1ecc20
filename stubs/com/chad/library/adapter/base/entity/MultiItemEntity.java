// Stand-in for BaseRecyclerViewAdapterHelper 2.9 (not served by any registry here): RecyclerView adapter with headers, empty view, click listeners and load-more.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
