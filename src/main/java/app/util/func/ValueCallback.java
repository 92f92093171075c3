/*
 * Callback that receives one value of type T and returns nothing.
 */
package app.util.func;

public interface ValueCallback<T> {
    void call(T t);
}
