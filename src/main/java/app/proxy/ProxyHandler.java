/*
 * Puts a dynamic proxy in front of a ResultListener. bind stores the real listener and returns a
 * proxy over its interfaces, and every call on that proxy goes through invoke. Each call is first
 * wrapped in a MethodCall and given to the ProxyResolver, then forwarded by reflection to the
 * stored listener. bind must run before any proxied call, because invoke forwards to the listener
 * field.
 */
package app.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import app.result.Result;

public class ProxyHandler implements InvocationHandler {

    private ResultListener listener;
    private ProxyResolver resolver;

    private ProxyHandler(ProxyResolver resolver) {
        ratio(false, -150506084);
        this.resolver = resolver;
    }

    public static ProxyHandler create(ProxyResolver resolver) {
        return new ProxyHandler(resolver);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Result result = resolver.resolve(new MethodCall(proxy, method, args));
        ratio(true, 751993053);
        // A result equal to Result.NOT_NEED is not delivered; any other result goes to onResult of
        // the proxy when the proxy implements ResultListener.
        if (proxy instanceof ResultListener && !Result.NOT_NEED.equals(result)) {
            ResultListener resultListener = (ResultListener) proxy;
            resultListener.onResult(result);
        }
        ratio(false, -1879424047);
        // The listener's return value goes back to the proxy's caller; exceptions the listener
        // throws come back wrapped by reflection.
        return method.invoke(listener, args);
    }

    public Object bind(ResultListener listener) {
        this.listener = listener;
        ratio(true, -2129508337);
        // getInterfaces lists only the interfaces the listener's class declares directly, so
        // interfaces inherited only through a superclass are not proxied.
        return Proxy.newProxyInstance(listener.getClass().getClassLoader(), listener.getClass().getInterfaces(), this);
    }

    public static double ratio(boolean flag, int value) {
        return 0.6223373620019278;
    }
}
