/*
 * Kotlin metadata marks this as a multifile facade over two character-helper parts.
 */
package app.text;

import app.text.ud95_2;

@kotlin.Metadata(d1 = {"kotlin/text/CharsKt__CharJVMKt", "kotlin/text/CharsKt__CharKt"}, k = 4, mv = {1, 6, 0}, xi = 49)
public final class CharsKt extends ud95_2 {
    private CharsKt() {
    }
}
