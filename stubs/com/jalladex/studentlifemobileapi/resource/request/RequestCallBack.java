// Stand-in for the StudentLife mobile API library: a request's callback; override either requestResult.
package com.jalladex.studentlifemobileapi.resource.request;

public abstract class RequestCallBack<T> {

    public void answer(T result, int requestCode, String requestMessage) {
        requestResult(result, requestCode, requestMessage);
    }

    protected void requestResult(T result, int requestCode, String requestMessage) {
        requestResult(result);
    }

    protected void requestResult(T result) {
    }
}
