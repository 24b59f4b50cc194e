package com.stream.studio.sound.decible.utils.admob;

import ui.lifecycle.GeneratedAdapter;
import ui.lifecycle.Lifecycle;
import ui.lifecycle.LifecycleOwner;
import ui.lifecycle.MethodCallsLogger;

/**
 * Forwards lifecycle events to the annotated methods of {@link AppOpenManager}.
 */
public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenManager mReceiver;

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        // A null logger means onStart is called on every ON_START event, with no de-duplication.
        boolean hasLogger = logger != null;
        // AppOpenManager has no ON_ANY handler, so combined-event dispatch does nothing.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // The logger records called methods so onStart runs only once per logger
                Integer mask = logger.calledMethods.get("onStart");
                int called;
                if (mask != null) {
                    called = mask;
                } else {
                    called = 0;
                }
                // Bit 1 marks onStart. For example, no entry gives 0, so 1 is stored and the call
                // runs; the next time the entry is 1, so the call is skipped.
                boolean wasCalled = (called & 1) != 0;
                logger.calledMethods.put("onStart", called | 1);
                if (wasCalled) {
                    return;
                }
            }
            mReceiver.onStart();
        }
    }
}
