/*
 * Decides the Result for each intercepted call that ProxyHandler passes in.
 */
package app.proxy;

import app.result.Result;

public interface ProxyResolver {
    Result resolve(MethodCall methodCall);
}
