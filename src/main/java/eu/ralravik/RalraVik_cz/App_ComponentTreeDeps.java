/*
 * Empty final class with no members, state or behavior.
 */
package eu.ralravik.RalraVik_cz;

public final class App_ComponentTreeDeps {
}
