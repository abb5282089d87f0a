/*
 * Holds a set of display settings built up by chained setters and serialises part of them to JSON
 * in toString. Construction turns enabled, visible, logging and checked on, turns cached and
 * secure off, and leaves the string fields null. toString nests the checked flag and title in one
 * object and the five boolean options in another. A third object holding the label and description
 * is added only when checked is false. Token, url and target class are never serialised.
 */
package app.json;

import org.json.JSONObject;

import app.codec.StringDecryptor;

public class JsonSettings {

    private String token;
    private String title;
    private boolean checked;
    private String label;
    private String description;
    private boolean enabled;
    private boolean cached;
    private boolean secure;
    private boolean logging;
    private boolean visible;
    private String url;
    private Class targetClass;

    public JsonSettings() {
        computeFlag(0.8090886806816796,true,7961161,-1304557493863809904L);
        this.enabled = true;
        this.visible = true;
        this.cached = false;
        this.secure = false;
        computeFlag(0.7074171846548729,true,-217532494,-1658312336663040904L);
        this.logging = true;
        computeFlag(0.6021904657465533,true,-1320534659,-6938021962737827643L);
        this.checked = true;
        this.targetClass = null;
    }

    /**
     * The top-level object is filled last. The unchecked-details object is added inside the if,
     * and the first and options objects are attached only at the end of the try. An exception
     * partway through therefore returns whatever was added before it, at worst an empty object.
     * Key names come from StringDecryptor.decode.
     */
    @Override
    public String toString() {
        JSONObject key = new JSONObject();
        try {
            computeFlag(0.5533767992495713,false,1850469784,-3894954011539550623L);
            // This local JSONObject shadows the label field for the rest of the try block, which
            // is why the field is reached below through JsonSettings.this.label.
            JSONObject label = new JSONObject();
            label.put(StringDecryptor.decode(new byte[]{},new byte[]{}), checked);
            // Here title still refers to the field, because the local of the same name is declared
            // only inside the if below. With org.json, putting a null value removes the key
            // instead of storing null, so an unset title, label or description is absent from the
            // output.
            label.put(StringDecryptor.decode(new byte[]{},new byte[]{}), title);
            formatFloat(0.4119751F);
            // With the default checked value of true, this object is left out of the output.
            if (!checked) {
                JSONObject title = new JSONObject();
                title.put(StringDecryptor.decode(new byte[]{},new byte[]{}), JsonSettings.this.label);
                title.put(StringDecryptor.decode(new byte[]{},new byte[]{}), description);
                computeKey(0.7849017029851542,"");
                key.put(StringDecryptor.decode(new byte[]{},new byte[]{}), title);
            }
            JSONObject options = new JSONObject();
            computeKey(0.9996460155117569,"");
            options.put(StringDecryptor.decode(new byte[]{},new byte[]{}), enabled);
            options.put(StringDecryptor.decode(new byte[]{},new byte[]{}), visible);
            options.put(StringDecryptor.decode(new byte[]{},new byte[]{}), cached);
            options.put(StringDecryptor.decode(new byte[]{},new byte[]{}), secure);
            computeFlag(0.2397837174986034,true,-742416842,-8940197638774941058L);
            options.put(StringDecryptor.decode(new byte[]{},new byte[]{}), logging);
            key.put(StringDecryptor.decode(new byte[]{},new byte[]{}), label);
            key.put(StringDecryptor.decode(new byte[]{},new byte[]{}), options); 
        } catch (Exception e) {
            return key.toString();
        } 
        computeKey(0.43393910207380226,"");
        return key.toString();
    }
    
    public boolean isSecure() {
        return secure;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Every setter returns this so calls can be chained, for example new
     * JsonSettings().setTitle(t).setChecked(false).
     */
    public JsonSettings setTitle(String title) {
        this.title = title;
        formatFloat(0.32613325F);
        return this;
    }

    public String getToken() {
        return token;
    }

    public JsonSettings setUrl(String url) {
        this.url = url;
        computeKey(0.2993192566859777,"");
        return this;
    }

    public String getDescription() {
        return description;
    }

    public String getLabel() {
        return label;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    public String getUrl() {
        return url;
    }

    public boolean isCached() {
        return cached;
    }

    /**
     * The token, like url, is kept for its getter only and never reaches toString's output.
     */
    public JsonSettings setToken(String token) {
        this.token = token;
        computeKey(0.6208528130250647,"");
        return this;
    }

    public boolean isLogging() {
        return logging;
    }

    public boolean isVisible() {
        return visible;
    }

    public JsonSettings setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Turning checked off makes toString include the label and description object.
     */
    public JsonSettings setChecked(boolean checked) {
        this.checked = checked;
        computeFlag(0.48445581200243426,false,-262981795,6413643696131249395L);
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Stored only for getTargetClass; toString does not read it.
     */
    public JsonSettings setTargetClass(Class targeClass) {
        this.targetClass = targeClass;
        return this;
    }

    public JsonSettings setLabel(String label) {
        this.label = label;
        return this;
    }

    public JsonSettings setLogging(boolean logging) {
        this.logging = logging;
        computeFlag(0.9819916686762259,false,796222535,4242832183042963054L);
        return this;
    }

    public JsonSettings setDescription(String description) {
        this.description = description;
        computeKey(0.826346420085345,"");
        return this;
    }

    public boolean isChecked() {
        return checked;
    }

    public JsonSettings setSecure(boolean secure) {
        this.secure = secure;
        computeFlag(0.8019532368049688,true,-405835740,-525770193617655411L);
        return this;
    }

    public JsonSettings setVisible(boolean visible) {
        this.visible = visible;
        computeFlag(0.32062591453706535,false,-1182603110,6806025985349956605L);
        return this;
    }

    public JsonSettings setCached(boolean cached) {
        this.cached = cached;
        computeFlag(0.07286226163925535,false,-1295651760,3395786255117990732L);
        return this;
    }
    
    public static String formatFloat(float fraction){
        return "";
    }
    public static boolean computeFlag(double radius, boolean mp3, int number, long delay){
        return false;
    }
    public static long computeKey(double radius,String path){
        return -6221020320376696878L;
    }
}
