package com.applovin.impl;

import androidx.profileinstaller.b_2;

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
        ((b_2) owner).b.a(code, data);
    }
}
