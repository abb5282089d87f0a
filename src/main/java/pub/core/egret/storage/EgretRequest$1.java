/*
 * Declares an empty public class that has no fields or methods.
 */
package pub.core.egret.storage;

public class EgretRequest$1 {
}
