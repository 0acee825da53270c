// Stand-in API library: a PUT request's callback.
package com.jalladex.studentlifemobileapi.resource.request.edit.put.callback;

import com.jalladex.studentlifemobileapi.ApiManager;

public abstract class PutRequestCallBack<T> extends ApiManager.RequestCallBack<T> {
}
