/*
 * Single-method callback that turns a T1 argument into a T2 result.
 */
package belmevo.app.fundamental.Tools;

/**
 * 处理回调函数
 */
@SuppressWarnings("unused")
public interface Callback<T1, T2> {
    T2 call(T1 parameter);
}
