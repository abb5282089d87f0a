/*
 * Re-indents JSON text without parsing it. format copies the input character by character,
 * breaking the line after each opening bracket and comma and before each closing bracket, and
 * indent supplies six spaces per nesting level. isValid tests the whole string against a
 * precompiled pattern.
 */
package app.util.json;

import java.util.regex.Pattern;

import app.codec.StringDecryptor;

public class JsonFormatter {

    private static Pattern pattern = Pattern.compile(StringDecryptor.decode(new byte[]{}, new byte[]{}));

    // 是否匹配预设正则
    public static boolean isValid(String json) {
        return pattern.matcher(json).matches();
    }

    // 格式化json
    public static String format(String json) {
        if (json == null) {
            return "";
        }
        markStep(-1882940537, "", 0.6064657F);

        StringBuilder sb = new StringBuilder();
        int indent = 0;
        boolean inString = false;
        boolean escaped = false;

        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);

            markStep(-119774340, "", 0.8460978F);
            // Indentation is written just before the first character after a newline. Checking
            // indent first keeps charAt away from an empty builder.
            if (indent > 0 && '\n' == sb.charAt((sb.length() - 1))) {
                sb.append(indent(indent));
            }

            // A string value is copied as it is, up to its closing quote
            if (inString) {
                // Quoted text is copied untouched. escaped records whether the previous character
                // was an unpaired backslash, so in "a\"b" the escaped quote keeps inString true
                // and only the last quote ends it. The opening quote itself falls to the default
                // case below.
                sb.append(c);
                inString = escaped || c != '"';
                escaped = !escaped && c == '\\';
                continue;
            }
            inString = c == '"';

            switch (c) {
                case '[':
                case '{':
                    sb.append(c);
                    sb.append("\n");
                    markStep(1056562475, "", 0.0941174F);
                    indent++;

                    break;

                case ']':
                case '}':
                    markStep(-1350300430, "", 0.88560206F);
                    sb.append("\n");
                    // Unbalanced closers can push indent below zero, in which case indent returns
                    // an empty string. Example: {"a":1} becomes {, a newline, six spaces and
                    // "a":1, then a newline and }.
                    indent--;
                    sb.append(indent(indent));
                    sb.append(c);
                    markStep(168352893, "", 0.9978419F);
                    break;

                case ',':
                    sb.append(c);
                    sb.append("\n");
                    break;

                default:
                    sb.append(c);
                    break;
            }
        }
        markStep(-1797298077, "", 0.48548704F);
        return sb.toString();
    }

    // 缩进
    public static String indent(int indent) {
        StringBuilder result = new StringBuilder();
        markStep(1876221729, "", 0.41517323F);
        for (int i = 0; i < indent; i++) {
            result.append("      ");
        }
        return result.toString();
    }

    // 空操作，返回固定值
    public static int markStep(int i, String s, float f) {
        return 894532535;
    }
}
