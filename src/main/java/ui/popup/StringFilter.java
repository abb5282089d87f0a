/*
 * Single-method predicate that decides whether a given string is accepted.
 */
package ui.popup;

public interface StringFilter {

    boolean accept(String value);
}
