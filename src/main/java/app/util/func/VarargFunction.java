package app.util.func;

/**
 * Function that takes any number of untyped arguments and returns an R.
 */
public interface VarargFunction<R> {
    R call(Object... args);
}
