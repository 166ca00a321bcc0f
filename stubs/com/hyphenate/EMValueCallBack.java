// Stand-in for the IM SDK's value callback (com.hyphenate.EMValueCallBack).
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int code, String error);
}
