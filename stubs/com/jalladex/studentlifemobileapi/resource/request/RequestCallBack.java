// Stand-in for the StudentLife mobile API library: the callback of a request, handed the server's answer.
package com.jalladex.studentlifemobileapi.resource.request;

public abstract class RequestCallBack<T> {

    public void answer(T result, int requestCode, String requestMessage) {
        requestResult(result, requestCode, requestMessage);
    }

    protected abstract void requestResult(T result, int requestCode, String requestMessage);
}
