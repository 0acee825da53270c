/*
 * Click listener that logs its action name under the UsageEvent tag, then ignores further clicks
 * until the handler calls complete() on the controller it was given.
 */
package com.jalladex.androidutils.view.listeners;

import android.util.Log;
import android.view.View;

public abstract class ActionClickListener implements View.OnClickListener, DialogController {

    private final Enum<?> action;
    private boolean waiting = false;

    public ActionClickListener(Enum<?> action) {
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        if (waiting) return;
        waiting = true;
        Log.i("UsageEvent", action.name());
        onClickImpl(v, this);
    }

    @Override
    public void complete() {
        waiting = false;
    }

    public abstract void onClickImpl(View v, DialogController dialogController);
}
