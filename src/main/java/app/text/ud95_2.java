package app.text;

/**
 * The part of the CharsKt facade that holds its char functions: kotlin-stdlib's
 * kotlin.text.CharsKt__CharKt, which is package-private there and so can't be extended from this
 * package. Nothing calls a function through app.text.CharsKt; kotlin.text.CharsKt serves them.
 */
class ud95_2 {
}
