/*
 * Callback that receives either a fetched result of type T or a failure message.
 */
package com.zalrerio.codeless.define;

public interface HttpFetchCallback<T> {

    void fetchSuccess(T result);

    void fetchFail(String msg);

}
