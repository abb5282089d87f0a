/*
 * Callback that receives a Result; ProxyHandler proxies this type and notifies it.
 */
package app.proxy;

import app.result.Result;

public interface ResultListener {
    void onResult(Result result);
}
