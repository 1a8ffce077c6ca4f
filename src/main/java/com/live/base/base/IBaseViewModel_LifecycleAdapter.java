/*
 * Adapter that lets the androidx lifecycle library forward lifecycle events to an IBaseViewModel.
 * callMethods maps each event to one matching view model callback. When a MethodCallsLogger is
 * supplied, each call runs only if approveCall accepts its name and call type, so one dispatch
 * cannot call the same method twice.
 */
package com.live.base.base;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import app.common.ui.IBaseViewModel;

public class IBaseViewModel_LifecycleAdapter implements GeneratedAdapter {
    public final IBaseViewModel viewModel;

    public IBaseViewModel_LifecycleAdapter(IBaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean anyEvent, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // On the any-event pass only onAny runs, and it receives both the owner and the event. The
        // specific per-event callbacks are skipped on this pass.
        if (anyEvent) {
            if (!hasLogger || logger.approveCall("onAny", 4)) {
                viewModel.onAny(owner, event);
            }

            return;
        }

        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                viewModel.onCreate();
            }

            return;
        }

        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                viewModel.onStart();
            }

            return;
        }

        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                viewModel.onResume();
            }

            return;
        }

        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                viewModel.onPause();
            }

            return;
        }

        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onStop", 1)) {
                viewModel.onStop();
            }

            return;
        }

        // An event not matched by any branch, such as ON_ANY outside the any-event pass, calls
        // nothing.
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                viewModel.onDestroy();
            }

            return;
        }

    }
}
