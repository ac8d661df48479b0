/*
 * Empty holder class with no members.
 */
package eu.ralravik.multiplatform.components;

public final class UIComponentModelKt {}
