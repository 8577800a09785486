/*
 * Backend stand-in, wallet calls (api.md §5b).
 */
package dorvenia.backend;

final class Wallet {
    static void register(Server sv) { }

    static String documentProblem(String type, String number) { return null; }
}
