// Stand-in API library: a POST request's callback.
package com.jalladex.studentlifemobileapi.resource.request.edit.post.callback;

import com.jalladex.studentlifemobileapi.ApiManager;

public abstract class PostRequestCallBack<T> extends ApiManager.RequestCallBack<T> {
}
