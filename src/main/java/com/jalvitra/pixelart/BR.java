/*
 * Fixed integer ids for named properties, with _all as 0.
 */
package com.jalvitra.pixelart;

public class BR {
    public static final int _all = 0;

    public static final int progress = 1;

    public static final int title = 2;

    public static final int viewModel = 3;
}
