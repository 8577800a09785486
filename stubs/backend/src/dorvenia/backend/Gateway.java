/*
 * Backend stand-in, gateway calls (api.md §5c).
 */
package dorvenia.backend;

final class Gateway {
    static void register(Server sv) { }
}
