/*
 * Feeds a list view from a list of ModelList items: the count and each item come straight from
 * that list, and getView fills a row with the item's title. When the list view hands back a
 * recycled row, that row is reused and only its text is rewritten.
 */
package com.cyreren.mathematicalformulas.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyreren.mathematicalformulas.R;
import com.cyreren.mathematicalformulas.model.ModelList;

import java.util.ArrayList;

/**
 * Shows each model's title in one row, in list order, so a row's position is its model's index.
 */
public class AdapterList extends BaseAdapter {

    Context context;
    /**
     * Kept as passed in rather than copied, so the caller and the adapter share the same list.
     */
    ArrayList<ModelList> model_list;

    public AdapterList(Context context, ArrayList<ModelList> model_list) {
        this.context = context;
        this.model_list = model_list;
    }

    @Override
    public int getCount() {
        return model_list.size();
    }

    @Override
    public Object getItem(int position) {
        return model_list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, since the items carry no other key.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled one is given; false keeps the new row from being
        // attached to parent, because the list view adds it itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
        }
        TextView txt_title = convertView.findViewById(R.id.txt_title);
        txt_title.setText(model_list.get(position).getTitles());
        return convertView;
    }
}
