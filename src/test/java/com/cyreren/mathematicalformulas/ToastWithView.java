/*
 * Replaces Toast.makeText under Robolectric: it makes the toast as usual, then inflates the
 * platform's internal notification layout, puts the text in its message view and sets that as the
 * toast's view.
 */
package com.cyreren.mathematicalformulas;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * A device gives a text toast of an app that targets below 30 the platform's default view, which
 * HomeScreen recolours; Robolectric's toasts have none, so this shadow sets that view.
 */
@Implements(Toast.class)
public class ToastWithView extends ShadowToast {

    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = ShadowToast.makeText(context, text, duration);
        // A null parent leaves the view unattached, so the toast alone holds it.
        View view = LayoutInflater.from(context).inflate(com.android.internal.R.layout.transient_notification, null);
        ((TextView) view.findViewById(com.android.internal.R.id.message)).setText(text);
        toast.setView(view);
        return toast;
    }
}
