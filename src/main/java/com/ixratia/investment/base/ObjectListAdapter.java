/*
 * ListView adapter backed by a list that setList keeps by reference. Single items or whole lists
 * can be added at either end, and each change refreshes the view. Subclasses supply getView.
 */
package com.ixratia.investment.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器
 */
public abstract class ObjectListAdapter<T> extends BaseAdapter {

	public List<T> items;
	protected Context context;

	/**
	 * setList runs before context is assigned; it only stores the list and notifies.
	 */
	public ObjectListAdapter(List<T> items, Context context) {
		setList(items);
		this.context = context;
	}

	/**
	 * Inserts the new items in their given order ahead of existing ones: [c] plus [a, b] becomes
	 * [a, b, c]. Null is ignored.
	 */
	public void addToFirst(List<T> items) {
		if (items == null) {
			return;
		}
		this.items.addAll(0, items);
		notifyDataSetChanged();
	}

	public void addToLast(List<T> items) {
		if (items == null) {
			return;
		}
		this.items.addAll(items);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public abstract View getView(int position, View convertView,
			ViewGroup parent);

	@Override
	public T getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the id, so ids shift when items are added at the front.
		return position;
	}

	public List<T> getList() {
		return items;
	}

	public void setList(List<T> items) {
		// The caller's list is stored, not copied, so the add methods change that list too.
		this.items = items != null ? items : new ArrayList<T>(0);
		notifyDataSetChanged();
	}

	public void addToFirst(T item) {
		if (item == null) {
			return;
		}
		this.items.add(0, item);
		notifyDataSetChanged();
	}

	public void addToLast(T item) {
		if (item == null) {
			return;
		}
		this.items.add(item);
		notifyDataSetChanged();
	}

}
