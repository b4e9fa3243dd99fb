/*
 * Integer identifiers for the app's two XML resources, read as static fields.
 */
package com.velbevio.game.mi;

/**
 * Resource xml.
 */
final public class R$xml {
    public static final int mio_file_paths = 2131623936;
    public static final int payeco_file_paths = 2131623937;

    private R$xml() {
    }
}
