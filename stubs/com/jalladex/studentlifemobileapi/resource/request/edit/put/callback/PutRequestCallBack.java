// Stand-in for the StudentLife mobile API library: the callback of a PUT request; override either requestResult.
package com.jalladex.studentlifemobileapi.resource.request.edit.put.callback;

import com.jalladex.studentlifemobileapi.RequestCallBack;

public abstract class PutRequestCallBack<T> extends RequestCallBack<T> {

    @Override
    protected void requestResult(T result, int requestCode, String requestMessage) {
        requestResult(result);
    }

    protected void requestResult(T result) {
    }
}
