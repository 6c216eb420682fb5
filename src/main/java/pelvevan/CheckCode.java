/*
 * Declares an empty package-private class that has no members.
 */
package pelvevan;

class CheckCode {
}
