// Stand-in for Agora RTM 1.4 (io.agora.rtm, not served by any registry here): the outcome of an asynchronous call.
package io.agora.rtm;

public interface ResultCallback<T> {
    void onSuccess(T responseInfo);

    void onFailure(ErrorInfo errorInfo);
}
