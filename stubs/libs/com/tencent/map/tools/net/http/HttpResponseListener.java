/* Stand-in for the Tencent map tools API (shipped in the map/search SDKs) used by this project. */
package com.tencent.map.tools.net.http;

/** Answer of one search request, delivered on the main thread. */
public interface HttpResponseListener<T> {
    void onSuccess(int statusCode, T result);

    void onFailure(int statusCode, String message, Throwable throwable);
}
