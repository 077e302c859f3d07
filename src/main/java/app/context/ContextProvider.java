/*
 * Provider that always returns the one Context it was given at construction; get() never creates
 * or wraps another.
 */
package app.context;

import android.content.Context;

import app.inject.Provider;

public final class ContextProvider implements Provider<Context> {
    private final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    @Override
    public Context get() {
        return context;
    }
}
