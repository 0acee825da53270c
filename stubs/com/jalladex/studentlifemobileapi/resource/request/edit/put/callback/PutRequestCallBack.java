// Stand-in API library: a PUT request's callback; override either requestResult.
package com.jalladex.studentlifemobileapi.resource.request.edit.put.callback;

import com.jalladex.studentlifemobileapi.ApiManager;

public abstract class PutRequestCallBack<T> extends ApiManager.RequestCallBack<T> {

    @Override
    protected void requestResult(T result, int requestCode, String requestMessage) {
        requestResult(result);
    }

    protected void requestResult(T result) {
    }
}
