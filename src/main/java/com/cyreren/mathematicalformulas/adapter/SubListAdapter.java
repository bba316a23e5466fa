/*
 * Adds nothing to AdapterList and only forwards its arguments, so topic rows are drawn by the same
 * getView.
 */
package com.cyreren.mathematicalformulas.adapter;

import android.content.Context;

import com.cyreren.mathematicalformulas.model.ModelList;

import java.util.ArrayList;

/**
 * The rows of a topic list; they look and behave like the home screen's.
 */
public class SubListAdapter extends AdapterList {

    public SubListAdapter(Context context, ArrayList<ModelList> model_list) {
        super(context, model_list);
    }
}
