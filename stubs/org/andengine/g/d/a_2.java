/* Plain stand-in for the engine's debug log. */
package org.andengine.g.d;

public class a_2 {
    /** Reports an error. */
    public static void b() {
        System.err.println("error");
    }
}
