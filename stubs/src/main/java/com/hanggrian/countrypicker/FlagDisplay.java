/*
 * Stand-in for countrypicker (com.hanggrian.countrypicker, not served by the registry): whether the
 * picker rows start with the country's flag.
 */
package com.hanggrian.countrypicker;

public enum FlagDisplay {
    /** The flag emoji before the name. */
    DEFAULT,
    /** Names only. */
    NONE
}
