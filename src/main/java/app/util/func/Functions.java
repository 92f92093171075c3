/*
 * Shared do-nothing callback that implements both Action and ValueCallback, so the single NO_OP
 * instance can fill either role.
 */
package app.util.func;

public final class Functions {

    public static final NoOpAction NO_OP = new NoOpAction();

    public static final class NoOpAction<T0, T1, T2, T3, T4, T5, T6, T7, T8>
            implements Action, ValueCallback<T0>
    {
        @Override
        public final void run() {}

        @Override
        public final void call(T0 value) {}
    }
}
