// Stand-in for the StudentLife mobile API library: the callback of a request, handed the server's answer.
package com.jalladex.studentlifemobileapi;

public abstract class RequestCallBack<T> {

    protected abstract void requestResult(T result, int requestCode, String requestMessage);
}
