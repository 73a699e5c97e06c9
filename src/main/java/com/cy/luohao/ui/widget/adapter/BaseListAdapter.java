/*
 * Generic list adapter base that holds a List<T>, plus a context and an inflater set from outside,
 * and answers row count and item lookups from that list. getView returns null, so subclasses build
 * the rows. The list is shared by reference: update(List) keeps the caller's list, and clear()
 * empties whatever list is held.
 */
package com.cy.luohao.ui.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * <b>类描述: 放置所有Adapter中公用及常用方法</b>
 **/
public class BaseListAdapter<T> extends BaseAdapter {
    protected Context context;
    protected LayoutInflater inflater;
    protected List<T> data = null;

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public interface IMoreList {
        Object getHolder();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setLayoutInflater(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    public void update(List<T> update) {
        data = update;
    }

    public void clear() {
        data.clear();
    }

    /**
     * Replaces data with a new ArrayList of the map's values in the map's iteration order; the
     * keys are dropped.
     */
    public void update(Map<String, T> datas) {
        data = new ArrayList<>();
        data.addAll(datas.values());
    }

    public List<T> getData() {
        return data;
    }

    public int getCount() {
        // A null list and an empty list both give zero rows.
        return (data != null) && (data.size() > 0) ? data.size() : 0;
    }

    public T getItem(int position) {
        // Returns null while there are no items; otherwise the position must be within the list.
        return (data != null) && (data.size() > 0) ? data.get(position) : null;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }
}
