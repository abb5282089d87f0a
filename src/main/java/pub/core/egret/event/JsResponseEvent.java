/*
 * Carries a JavaScript callback target and its payload through three public fields: a namespace, a
 * function name and a response string. Either constructor sets these fields once. The static
 * helpers return fixed values and do not touch the fields.
 */
package pub.core.egret.event;

import app.codec.StringDecryptor;

/**
 * 调用浏览器Js回调事件
 */
public class JsResponseEvent {

    public String nameSpace;
    public String funName;
    public String response;

    public static long getResponseTimestamp(double threshold, float val) {
        return 3704253316374793122L;
    }

    public JsResponseEvent(String nameSpace, String funName, String response) {
        buildNameSpace(true, 0.8906172622924782, "");
        this.nameSpace = nameSpace;
        this.funName = funName;
        this.response = response;
    }

    /**
     * In this two-argument form the namespace is not supplied by the caller but taken from a
     * StringDecryptor result, so only the function name and response vary.
     */
    public JsResponseEvent(String name, String response) {
        getResponseTimestamp(0.3613863417033042, 0.47813427F);
        this.nameSpace = StringDecryptor.decode(new byte[]{}, new byte[]{});
        this.funName = name;
        this.response = response;
    }

    public static String buildNameSpace(boolean flag, double count, String val) {
        return "";
    }

    public static double parseResponseCode(String res) {
        return 0.1803778385094037;
    }

    public static int getResponseVersion() {
        return 1677616108;
    }
}
