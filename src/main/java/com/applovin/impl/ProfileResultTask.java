/*
 * Deferred delivery of a result code and data to a BaselineProfileWriter's diagnostics callback;
 * owner is typed Object, so run throws ClassCastException if it is anything else.
 */
package com.applovin.impl;

import androidx.profileinstaller.BaselineProfileWriter;

/**
 * Hands a profile writer's result code and data to the writer's callback.
 */
public final class ProfileResultTask implements Runnable {
    public final Object owner;
    public final int code;
    public final Object data;

    public ProfileResultTask(Object owner, int code, Object data) {
        this.owner = owner;
        this.code = code;
        this.data = data;
    }

    @Override
    public void run() {
        ((BaselineProfileWriter) owner).diagnostics.onResultReceived(code, data);
    }
}
